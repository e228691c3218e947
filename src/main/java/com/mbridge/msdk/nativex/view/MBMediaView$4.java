/*
 * Handles a(View) for an MBMediaView by calling access$10600 with the passed View's context, then
 * reporting a CLICK interaction through u_2 when it is non-null. An Exception is caught and its
 * message passed to y.d, but an Error is not caught here.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.y;
import com.mbridge.msdk.widget.a;

final class MBMediaView$4 extends a {
    final /* synthetic */ MBMediaView mediaView;

    MBMediaView$4(MBMediaView view) {
        this.mediaView = view;
    }

    @Override
    protected final void a(View view) {
        try {
            MBMediaView.access$10600(this.mediaView, view.getContext());
            if(this.mediaView.u_2 != null) {
                this.mediaView.u_2.adUserInteraction(InteractionType.CLICK);
            }
        } catch (Exception e) {
            y.d("MBMediaView", e.getMessage());
        }

    }
}
