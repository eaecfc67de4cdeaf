/*
 * A dialog using My_Dialog_Theme that shows the ex_dialog layout. Its sure button dismisses it,
 * and because it is cancelable, the back key or a tap outside also closes it.
 */
package weltato.framework.example.other;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.weltato.app.R;
import com.weltato.core.util.UiUtils;

import weltato.framework.page.base.BaseActivity;

/**
 * 测试的dialog
 */
public class ExDialog extends Dialog implements View.OnClickListener {

    /**
     * The activity passed in, kept to get the layout inflater in onCreate.
     */
    private BaseActivity mContext;

    public ExDialog(BaseActivity context) {
        super(context, R.style.My_Dialog_Theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.ex_dialog, null);
        layout.findViewById(R.id.sure).setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // Quick repeated clicks are dropped before the id check, so a double tap cannot act twice.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.sure) {
            dismiss();
        }
    }
}
