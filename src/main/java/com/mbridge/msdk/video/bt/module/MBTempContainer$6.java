/*
 * Implements the d_2.b_2 callback for one MBTempContainer; when a volume value arrives, it logs
 * the value and reads that container's campaign and f_3 view.
 */
package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.tools.y_2;
import com.mbridge.msdk.mbsignalcommon.mraid.d_2;
import com.mbridge.msdk.video.module.MBridgeContainerView;

final class MBTempContainer$6 implements d_2.b_2 {
    public final MBTempContainer container;

    public MBTempContainer$6(MBTempContainer container) {
        this.container = container;
    }

    // Forwards a volume change to the H5 end card when the campaign is MRAID.
    @Override
    public final void a(double volume) {
        y_2.d(MBTempContainer.a(), "volume is : " + volume);

        try {
            // The && chain stops at the first false test, so getH5EndCardView is only called once
            // f_3 is non-null.
            if(MBTempContainer.d(this.container).isMraid() && this.container.f_3 != null && this.container.f_3.getH5EndCardView() != null) {
                this.container.f_3.getH5EndCardView().volumeChange(volume);
            }
        } catch (Exception e) {
            // Any exception is logged by its message and not rethrown, so the callback returns
            // normally.
            y_2.d(MBTempContainer.a(), e.getMessage());
        }
    }
}
