/*
 * Page-change callback for the intro pager that reads its views through IntroHost's binding; kind
 * selects the behaviour, and only kind 1 acts.
 */
package callbacks;

import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.solmedex.wifihotspot.R;

import intro.IntroHost;

/**
 * 1: on each page change the skip button says "next", or "start" on the last page.
 */
public final class PagerCallback extends ViewPager2.OnPageChangeCallback {
    public final IntroHost host;
    public final int kind;

    public PagerCallback(IntroHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 1:
                Button skipButton = this.host.getBinding().skipButton;
                // E.g. with 3 pages, position 2 equals 3 - 1, so the button reads intro_start,
                // while positions 0 and 1 read intro_next.
                boolean last = position == this.host.getBinding().pager.getAdapter().getItemCount() - 1;
                skipButton.setText(last ? R.string.intro_start : R.string.intro_next);
                break;
        }
    }
}
