package com.weltato.app.ui.message;

import android.view.Gravity;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.ReplyDialogFragmentBinding;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.MessageDetail;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;

import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseDialogFragment;

public class ReplyFragment extends BaseDialogFragment implements View.OnClickListener
{
    private ReplyDialogFragmentBinding mBinding;
    private MessageDetail mData;

    @Override
    public void initView()
    {
        mBinding = getViewBinding();
        setCancelable( true );
        mData = ( MessageDetail ) getArguments().getSerializable( "data" );
        mBinding.notice.setText( String.format( "立即回复给 「%s」", mData.getMsgDetails().getSenderName() ) );
    }

    @Override
    public int getViewLayout()
    {
        return R.layout.reply_dialog_fragment;
    }

    @Override
    public int getGravity()
    {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick( View v )
    {
        super.onClick( v );
        if ( UiUtils.isFastDoubleClick() )
        {
            return;
        }
        switch ( v.getId() )
        {
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit()
    {
        String content = mBinding.content.getText().toString();
        if ( isEmpty( content ) )
        {
            showToastMsg( "请输入回复消息" );
            return;
        }
        final HashMap params = new HashMap();
        params.put( "msgId", mData.getMsgDetails().getId() );
        params.put( "replyContent", content );
        HttpClientApi.get( "api/message/reply", params, null, new ProgressHttpObserver(mContext)
        {

            @Override
            public void onSuccess( Object obj )
            {
                ReplyFragment.this.showToastMsg( "回复成功" );
                ReplyFragment.this.dismiss();
            }
        }, getLifecycleTransformer() );
    }
}
