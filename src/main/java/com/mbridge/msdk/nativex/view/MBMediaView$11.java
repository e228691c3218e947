/*
 * Handles a(View) for an MBMediaView by choosing among access$13000, access$13100, access$13200
 * and access$10600. The choice depends on the flags h_3 and d_3 and on the state of w and E. Every
 * path runs inside one try block, and any Throwable is caught and passed with its message to y.b,
 * so nothing propagates out of this override.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.y;
import com.mbridge.msdk.widget.a;

final class MBMediaView$11 extends a {
    final /* synthetic */ MBMediaView mediaView;

    MBMediaView$11(MBMediaView view) {
        this.mediaView = view;
    }

    @Override
    protected final void a(View view) {
        try {
            // access$13000 runs before anything else whenever h_3 is false.
            if(!this.mediaView.h_3) {
                MBMediaView.access$13000(this.mediaView);
            }

            // The sound indicator and progress view on w are turned on along every path before the
            // branch is chosen.
            this.mediaView.w.showSoundIndicator(true);
            this.mediaView.w.showProgressView(true);
            // With d_3 set and h_3 clear, the outcome depends on whether E exists and is attached
            // to a parent.
            if(this.mediaView.d_3 && !this.mediaView.h_3) {
                if(this.mediaView.E != null && this.mediaView.E.getParent() != null) {
                    if(this.mediaView.h_3) {
                        y.b("MBMediaView", "fullScreenShowUI");
                        MBMediaView.access$13200(this.mediaView);
                    } else {
                        // al_2 is preferred as the argument to access$10600, and the passed View's
                        // context is used only when al_2 is null.
                        if(this.mediaView.al_2 != null) {
                            MBMediaView.access$10600(this.mediaView, this.mediaView.al_2);
                        } else {
                            MBMediaView.access$10600(this.mediaView, view.getContext());
                        }

                        // The CLICK interaction goes to u_2 only after access$10600 has been
                        // called, and only if u_2 is non-null.
                        if(this.mediaView.u_2 != null) {
                            this.mediaView.u_2.adUserInteraction(InteractionType.CLICK);
                        }
                    }
                } else if(!this.mediaView.w.halfLoadingViewisVisible() && this.mediaView.w.isPlaying()) {
                    // Reached when E is null or detached: access$13100 runs only if the
                    // half-loading view is hidden and w is playing; otherwise the tag and a
                    // message go to y.b and nothing else happens.
                    MBMediaView.access$13100(this.mediaView);
                } else {
                    y.b("MBMediaView", "is loading or no playing return;");
                }
            } else if(this.mediaView.h_3) {
                // When h_3 is set, access$13200 runs and d_3 is not consulted.
                y.b("MBMediaView", "fullScreenShowUI");
                MBMediaView.access$13200(this.mediaView);
            } else {
                // With h_3 and d_3 both clear, the same access$10600 and CLICK sequence as in the
                // attached-E case runs, without checking E at all.
                if(this.mediaView.al_2 != null) {
                    MBMediaView.access$10600(this.mediaView, this.mediaView.al_2);
                } else {
                    MBMediaView.access$10600(this.mediaView, view.getContext());
                }

                if(this.mediaView.u_2 != null) {
                    this.mediaView.u_2.adUserInteraction(InteractionType.CLICK);
                }
            }

        } catch (Throwable e) {
            y.b("MBMediaView", e.getMessage(), e);
        }
    }
}
