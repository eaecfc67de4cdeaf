package com.weltato.app.ui.message;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.ui.adapter.MessageListAdapter;
import com.weltato.core.util.ActivityUtil;
import com.weltato.data.Group;
import com.weltato.data.entity.Message;
import com.weltato.data.entity.MessageSender;
import com.weltato.data.entity.MessageTabType;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.recycler.DefaultRecyclerFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListFragment extends DefaultRecyclerFragment implements View.OnClickListener
{
    private MessageTabType mData;
    private MessageSender mUser;
    private int mIndex;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        mPageSize = 50;
        mData = ( MessageTabType ) getArguments().getSerializable( "data" );
        mIndex = getArguments().getInt( "index" );
        EventBusFactory.getBus().register( this );
    }

    public void setUser( MessageSender user )
    {
        this.mUser = user;
        clearAndRefresh();
    }

    @Override
    public BaseQuickAdapter getAdapter()
    {
        return new MessageListAdapter( this, mList );
    }

    @Override
    public String getUrl()
    {
        return "api/message/msgList";
    }

    @Override
    public void getRequestParams( final HashMap params )
    {
        params.put( "msgTypeId", mData.getId() );
        if ( mUser != null )
        {
            params.put( "senderId", mUser.getId() );
        }
    }

    @Override
    public Class getMessageClass()
    {
        return Message.class;
    }

    @Override
    public BaseParser getBaseParser()
    {
        final Class aClass = getMessageClass();
        return new BaseParser()
        {
            @Override
            public Object parseIType( JSONObject content ) throws JSONException
            {
                Group group  = new Group();
                if ( content.getString( "data" ).equals( "null" ) )
                {
                    return group;
                }
                group.addAll(JSON.parseArray(content.getJSONObject("data").getJSONObject("msgList").getString("list"), aClass));
                return group;
            }
        };
    }

    @Override
    public void onItemClick( View view, int position )
    {
        super.onItemClick( view, position );
        final Message message = ( Message ) mList.get( position );
        Bundle bundle = new Bundle();
        bundle.putSerializable( "data", message );
        ActivityUtil.next( mContext, MessageDetailActivity.class, bundle, -1 );
        if ( message.getMsgState() == 0 )
        {
            message.setMsgState( 1 );
            mAdapter.notifyDataSetChanged();
            changeStatus();
            EventBusFactory.getBus().post( new Event.MessageChange( message.getId() ) );
        }
    }

    @Override
    public void onServerSuccess()
    {
        super.onServerSuccess();
        changeStatus();
    }

    private void changeStatus()
    {
        boolean hasUnread = false;
        for ( int i = 0; i < mList.size(); i++ )
        {
            final Message message = ( Message ) mList.get( i );
            if ( message.getMsgState() == 0 )
            {
                hasUnread = true;
                break;
            }
        }
        ( ( MessageWrapFragment ) getParentFragment() ).changeStatus( mIndex, hasUnread );
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onMessageEvent( Event.MessageChange messageChange )
    {
        if ( !isActive() )
        {
            return;
        }
        if ( mList.isEmpty() )
        {
            return;
        }
        for ( int i = 0; i < mList.size(); i++ )
        {
            final Message message = ( Message ) mList.get( i );
            if ( message.getId() == messageChange.getId() )
            {
                if ( message.getMsgState() == 0 )
                {
                    message.setMsgState( 1 );
                    mAdapter.notifyDataSetChanged();
                    changeStatus();
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBusFactory.getBus().unregister( this );
    }
}
