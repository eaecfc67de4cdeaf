/*
 * Dialog whose type, given at construction, decides which parts of the alert_dialog layout stay
 * visible. The content text is kept in a field, so it can be set before or after the views exist.
 * onCreate inflates and binds the layout, hides every section, shows the progress parts again for
 * the two progress types and starts the wheel, then applies any stored text.
 */
package weltato.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.AlertDialogBinding;

/**
 * 提示框，本项目只用到等待（进度）类型：
 * PROGRESS_TYPE(5)：转圈，文字显示在下方的 content_text；
 * PROGRESS_TEXT_TYPE(7)：转圈，文字显示在旁边的 progress_text。
 * 可取消：返回键会触发 OnCancelListener（调用方借此取消请求）。
 */
public class SweetAlertDialog extends Dialog {

    public static final int PROGRESS_TYPE = 5;
    public static final int PROGRESS_TEXT_TYPE = 7;

    private AlertDialogBinding mBinding;

    /**
     * Fixed at construction. Any value other than the two progress types leaves every listed
     * section hidden.
     */
    private int mAlertType;

    private String mContentText;

    public SweetAlertDialog(Context context, int alertType) {
        super(context, R.style.My_Dialog_Theme);
        mAlertType = alertType;
        // The back key cancels the dialog; touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 按布局资源设置，保留根布局自己的宽高
        setContentView(R.layout.alert_dialog);
        // Binds from the view with id loading, so the layout must contain a view with that id.
        mBinding = AlertDialogBinding.bind(findViewById(R.id.loading));
        // mBinding must be set before both calls, because both read it.
        initType();
        applyContentText();
    }

    /**
     * 只显示当前类型需要的部分
     */
    private void initType() {
        mBinding.customImage.setVisibility(View.GONE);
        mBinding.errorFrame.setVisibility(View.GONE);
        mBinding.successFrame.setVisibility(View.GONE);
        mBinding.warningFrame.setVisibility(View.GONE);
        mBinding.titleText.setVisibility(View.GONE);
        mBinding.editText.setVisibility(View.GONE);
        mBinding.footerDivider.setVisibility(View.GONE);
        mBinding.footer.setVisibility(View.GONE);
        mBinding.progressDialog.setVisibility(View.GONE);
        mBinding.progressTextDialog.setVisibility(View.GONE);

        if (isProgressType()) {
            mBinding.progressDialog.setVisibility(View.VISIBLE);
            // Starts the wheel animation each time the dialog is created.
            mBinding.progressWheel.spin();
        }
        // For the text type, both progressDialog and progressTextDialog are shown.
        if (mAlertType == PROGRESS_TEXT_TYPE) {
            mBinding.progressTextDialog.setVisibility(View.VISIBLE);
        }
    }

    private boolean isProgressType() {
        return mAlertType == PROGRESS_TYPE || mAlertType == PROGRESS_TEXT_TYPE;
    }

    /**
     * 可在 show() 之前或之后调用
     */
    public SweetAlertDialog setContentText(String text) {
        mContentText = text;
        // Before onCreate there is no binding yet. The text waits in mContentText, and onCreate
        // applies it.
        if (mBinding != null) {
            applyContentText();
        }
        return this;
    }

    private void applyContentText() {
        // The text type always hides contentText and writes into progressText, even when the text
        // is null or empty.
        if (mAlertType == PROGRESS_TEXT_TYPE) {
            mBinding.contentText.setVisibility(View.GONE);
            mBinding.progressText.setText(mContentText);
        } else if (TextUtils.isEmpty(mContentText)) {
            mBinding.contentText.setVisibility(View.GONE);
        } else {
            mBinding.contentText.setVisibility(View.VISIBLE);
            mBinding.contentText.setText(mContentText);
        }
    }
}
