package com.weltato.app.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.mob.MobSDK;
import com.weltato.app.R;
import com.weltato.app.databinding.SendInviteActivityBinding;
import com.weltato.app.databinding.SendMessageActivityItemBinding;
import com.weltato.core.util.UiUtils;
import com.weltato.core.widget.FlowLayout;
import com.weltato.data.UserManager;
import com.weltato.data.entity.MessageClass;
import com.weltato.data.entity.ShareData;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;

import java.util.ArrayList;
import java.util.HashMap;

import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.SelectHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SendInviteActivity extends BaseActivity
{
    private SendInviteActivityBinding mBinding;
    private ArrayList<MessageClass> mList;
    private SelectHelper mSelectHelper;
    private int mId;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        mBinding = setContentViewBinding( R.layout.send_invite_activity );
        setHeader( 0, "发布通知", null, this );
        mId = getIntent().getIntExtra( "id", 0 );
        getInfo( true );
    }

    private void getInfo( final boolean showLoading )
    {
        final HashMap params = new HashMap();
        HttpClientApi.get( "api/parentReg/top", params, new BaseParser()
        {
            @Override
            public Object parseIType( JSONObject content ) throws JSONException
            {
                return JSON.parseArray(content.getJSONObject("data").getString("classList"), MessageClass.class);
            }
        }, new ActivityStateHttpObserver(mContext, showLoading)
        {
            @Override
            public void onSuccess( Object obj )
            {
                mList = ( ArrayList<MessageClass> ) obj;
                initView();
            }
        }, getLifecycleTransformer() );

    }

    private void setContent()
    {
        mBinding.content.setText( String.format( "家长：\n" +
                        "        您好，我是%s老师%s，为了方便您掌握孩子的学习情况，" +
                        "学校采用示例评测大数据精准教学管理系统，除了可以查看日常考试的成绩之外，" +
                        "示例评测每次都会针对学生的考试进行详细的分析，并且实时追踪学生的学习情况，" +
                        "汇总错题、定位薄弱知识点并给出提分指导。现在邀请您注册并绑定学生，谢谢您的配合！",
                mSelectHelper.getSingleIndex() == -1 ? "" : mList.get( mSelectHelper.getSingleIndex() ).getGradeNewName() + mList.get( mSelectHelper.getSingleIndex() ).getClassName(),
                UserManager.getUser().getAccountName() ) );
    }

    private void initView()
    {
        int itemWidth = ( UiUtils.getScreenWidth() - UiUtils.dp2px( 44 ) ) / 3;
        mBinding.wrap.removeAllViews();
        int select = 0;
        for ( int i = 0; i < mList.size(); i++ )
        {
            final MessageClass item = mList.get( i );
            if ( mId == item.getId() )
            {
                select = i;
            }
            final SendMessageActivityItemBinding binding = DataBindingUtil.inflate( mContext.getLayoutInflater(), R.layout.send_message_activity_item, null, false );
            binding.text.setText( String.format( "%s(%s)", item.getGradeNewName(), item.getClassName() ) );
            FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams( itemWidth, UiUtils.dp2px( 40 ) );
            lp.bottomMargin = UiUtils.dp2px( 10 );
            lp.rightMargin = i % 3 == 2 ? 0 : UiUtils.dp2px( 10 );
            mBinding.wrap.addView( binding.getRoot(), lp );
        }
        mSelectHelper = new SelectHelper( true );
        mSelectHelper.quickAddItem( mBinding.wrap );
        if ( !mList.isEmpty() )
        {
            mSelectHelper.setSelect( select );
        }
        mSelectHelper.onSelectListener( new SelectHelper.SelectListener()
        {
            @Override
            public void onSelect( int index, View view )
            {
                setContent();
            }

            @Override
            public void onUnselect( int index, View view )
            {

            }
        } );
        setContent();
    }

    @Override
    public void onErrorRetry()
    {
        super.onErrorRetry();
        getInfo( true );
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
            case R.id.back:
                onBackPressed();
                break;
            case R.id.action0:
                //微信好友
                getUrl( 0 );
                break;
            case R.id.action1:
                //微信朋友圈
                getUrl( 1 );
                break;
            case R.id.action2:
                getUrl( 2 );
                break;
        }
    }

    private void getUrl( final int type )
    {
        if ( mSelectHelper.getSingleIndex() == -1 )
        {
            showToastMsg( "请选择通知班级" );
            return;
        }
        final HashMap params = new HashMap();
        params.put( "schoolClassId", mList.get( mSelectHelper.getSingleIndex() ).getId() );
        HttpClientApi.get( "api/parentReg/getUrl", params, ShareData.class, false, new ProgressHttpObserver(mContext)
        {
            @Override
            public void onSuccess( Object obj )
            {
                ShareData data = ( ShareData ) obj;
                OnekeyShare oks = new OnekeyShare();
                oks.setPlatform( type == 0 ? Wechat.NAME : type == 1 ? WechatMoments.NAME : QQ.NAME );
                oks.setTitle( data.getTitle() );
                oks.setTitleUrl( data.getUrl() );
                oks.setText( data.getDescribe() );
                oks.setImageUrl( data.getIcon() );
                oks.setUrl( data.getUrl() );
                oks.setDisappearShareToast( true );
                oks.setCallback( new PlatformActionListener()
                {
                    @Override
                    public void onComplete( Platform platform, int i, HashMap<String, Object> hashMap )
                    {
                    }

                    @Override
                    public void onError( Platform platform, int i, Throwable throwable )
                    {
                    }

                    @Override
                    public void onCancel( Platform platform, int i )
                    {
                    }
                } );
                oks.show( MobSDK.getContext() );
            }
        }, getLifecycleTransformer() );
    }
}
