package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MessageWrapFragment_ViewBinding implements Unbinder
{
  private MessageWrapFragment target;

  private View view2131296267;

  private View view2131296268;

  public MessageWrapFragment_ViewBinding( final MessageWrapFragment target, View source )
  {
    this.target = target;

    View view;
    view = Utils.findRequiredView( source, R.id.action0, "method 'onClick'" );
    view2131296267 = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        target.onClick( p0 );
      }
    } );
    view = Utils.findRequiredView( source, R.id.action1, "method 'onClick'" );
    view2131296268 = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        target.onClick( p0 );
      }
    } );
  }

  @Override
  public void unbind()
  {
    if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
    target = null;

    view2131296267.setOnClickListener( null );
    view2131296267 = null;
    view2131296268.setOnClickListener( null );
    view2131296268 = null;
  }
}
