package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class ReplyFragment_ViewBinding implements Unbinder
{
  private ReplyFragment target;

  private View view2131296760;

  public ReplyFragment_ViewBinding( final ReplyFragment target, View source )
  {
    this.target = target;

    View view;
    view = Utils.findRequiredView( source, R.id.submit, "method 'onClick'" );
    view2131296760 = view;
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

    view2131296760.setOnClickListener( null );
    view2131296760 = null;
  }
}
