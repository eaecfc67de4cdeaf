package com.weltato.app.ui.message;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltato.app.R;
import com.weltato.app.databinding.MessageWrapFragmentBinding;
import com.weltato.app.ui.message.group.GroupListActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.MessageSender;
import com.weltato.data.entity.MessageTabType;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltato.framework.Constants;
import weltato.framework.adapter.MyFragmentPagerAdapter;
import weltato.framework.http.FragmentStateHttpObserver;
import weltato.framework.page.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageWrapFragment extends BaseFragment
{
    public int initSelectIndex = 0;

    private MessageWrapFragmentBinding mBinding;
    private MyFragmentPagerAdapter mAdapter;
    private int last;
    private ArrayList<View> mCateList = new ArrayList<>();
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private ArrayList<MessageTabType> mCategory = new ArrayList<>();
    private View.OnClickListener mTypeListener = new View.OnClickListener()
    {
        @Override
        public void onClick( View v )
        {
            if ( UiUtils.isFastDoubleClick() )
            {
                return;
            }
            if ( v.getTag() == null )
            {
                return;
            }
            if ( !v.isSelected() )
            {
                int position = ( int ) v.getTag();
                loadPage( position );
                mBinding.viewPager.setCurrentItem( position, true );
            }
        }
    };

    @Override
    public void initView()
    {
        mBinding = getViewBinding();
        mAdapter = new MyFragmentPagerAdapter( getChildFragmentManager(), mFragments, getClass().getSimpleName() );
        mBinding.viewPager.setAdapter( mAdapter );
        mBinding.viewPager.setOnPageChangeListener( new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
            {

            }

            @Override
            public void onPageSelected( int position )
            {
                loadPage( position );
            }

            @Override
            public void onPageScrollStateChanged( int state )
            {

            }
        } );
        getType();
    }

    private void getType()
    {
        final HashMap params = new HashMap();
        HttpClientApi.get( "api/message/top", params, new BaseParser()
        {
            @Override
            public Object parseIType( JSONObject content ) throws JSONException
            {
                List<MessageSender> users =  JSON.parseArray(content.getJSONObject("data").getString("userList"), MessageSender.class);
                ( ( MessageListActivity ) mContext ).setUsers( users );
                return JSON.parseArray(content.getJSONObject("data").getString("msgTypeList"), MessageTabType.class);
            }
        }, new FragmentStateHttpObserver<List<MessageTabType>>(this)
        {
            @Override
            public void onStart( Disposable disposable )
            {
                super.onStart( disposable );
                if ( mCategory.isEmpty() )
                {
                    showLoadingPage();
                }
            }

            @Override
            public void onSuccess( List<MessageTabType> types )
            {
                showContentPage();
                mCategory.addAll( types );
                initCategory();
            }

            @Override
            public void onError( ParseException e, boolean isNetWorkError )
            {
                super.onError( e, isNetWorkError );
                if ( mCategory.isEmpty() )
                {
                    showErrorPage();
                }
            }
        }, getLifecycleTransformer() );

    }

    @Override
    public void onErrorRetry()
    {
        super.onErrorRetry();
        getType();
    }

    private void initCategory()
    {
        mCateList.clear();
        mBinding.typeCategoryLayout.removeAllViews();
        LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT );
        LayoutInflater inflater = getLayoutInflater();
        for ( int i = 0; i < mCategory.size(); i++ )
        {
            View rootView = inflater.inflate( R.layout.tab_simple_fragment_item, null );
            TextView tv = ( TextView ) rootView.findViewById( R.id.text );
            final MessageTabType tab = mCategory.get( i );
            tv.setText( tab.getTypeName() );
            mCateList.add( rootView );
            mBinding.typeCategoryLayout.addView( rootView, flp );
            MessageListFragment fragment = new MessageListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean( Constants.IS_LOAD_KEY, true );
            bundle.putSerializable( "data", tab );
            bundle.putInt( "index", i );
            fragment.setArguments( bundle );
            mFragments.add( fragment );
        }
        for ( int j = 0; j < mCateList.size(); j++ )
        {
            final View cate = mCateList.get( j );
            cate.setTag( j );
            cate.setOnClickListener( mTypeListener );
        }
        if( !mCateList.isEmpty() )
        {
            if ( initSelectIndex < mCateList.size() )
            {
                mBinding.viewPager.setCurrentItem( initSelectIndex, false );
                mCateList.get( initSelectIndex ).setSelected( true );
                mBinding.typeScrollView.post(() -> {
                    int[] location = new int[2];
                    mCateList.get( initSelectIndex ).getLocationInWindow(location);
                    int toScroll = location[0] + mCateList.get( initSelectIndex ).getWidth() / 2 - UiUtils.getScreenWidth() / 2;
                    mBinding.typeScrollView.smoothScrollTo( toScroll, 0 );
                });
            }
        }
        mAdapter.notifyDataSetChanged();
        mBinding.viewPager.setOffscreenPageLimit( mFragments.size() );
    }

    public void changeStatus( int index, boolean isUnread )
    {
        mBinding.typeCategoryLayout.getChildAt( index ).findViewById( R.id.unread ).setVisibility( isUnread ? View.VISIBLE : View.INVISIBLE );
    }

    private void loadPage( int position )
    {
        View view = mCateList.get( position );
        int[] location = new int[2];
        view.getLocationInWindow( location );
        final int toScroll = location[0] + view.getWidth() / 2 - UiUtils.getScreenWidth() / 2;
        last = 0;
        ValueAnimator valueAnimator = ObjectAnimator.ofInt( 0, toScroll ).setDuration( 200 );
        valueAnimator.addUpdateListener( animation ->
        {
            int now = ( Integer ) animation.getAnimatedValue();
            mBinding.typeScrollView.scrollBy( now - last, 0 );
            last = now;
        } );
        valueAnimator.start();
        for ( int j = 0; j < mCateList.size(); j++ )
        {
            if ( position == j )
            {
                mCateList.get( j ).setSelected( true );
            }
            else
            {
                mCateList.get( j ).setSelected( false );
            }
        }
    }

    public void setUser( MessageSender user )
    {
        for ( int i = 0; i < mFragments.size(); i++ )
        {
            MessageListFragment messageListFragment = ( MessageListFragment ) mFragments.get( i );
            messageListFragment.setUser( user );
        }
    }

    @Override
    public int getViewLayout()
    {
        return R.layout.message_wrap_fragment;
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
            case R.id.action0:
                ActivityUtil.next( mContext, SendMessageActivity.class );
                break;
            case R.id.action1:
                ActivityUtil.next( mContext, GroupListActivity.class );
                break;
        }
    }
}
