// Stand-in for Mintegral's media view, which no registry here serves: written from its two click handlers.
package com.mbridge.msdk.widget;

import android.view.View;

/**
 * A click listener that hands the clicked view to a(View).
 */
public abstract class a implements View.OnClickListener
{
	@Override
	public void onClick( View view )
	{
		a( view );
	}

	protected abstract void a( View view );
}
