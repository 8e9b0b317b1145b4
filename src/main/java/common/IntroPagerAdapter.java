/*
 * RecyclerView adapter for the intro ViewPager2. It reads the page strings once from resources and
 * binds one title and text pair per position into the intro_page layout. The page count it reports
 * drives the pager and the last-page checks in PagerCallback and IntroClickListener.
 */
package common;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.activity.IntroActivity;

/**
 * The intro pages: a title and a line of text each.
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String[] titles;
    /**
     * Must have at least as many entries as titles, since onBindViewHolder indexes both arrays by
     * the same position.
     */
    public final String[] texts;

    public IntroPagerAdapter(IntroActivity activity) {
        Resources resources = activity.getResources();
        this.titles = resources.getStringArray(R.array.intro_titles);
        this.texts = resources.getStringArray(R.array.intro_texts);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the page itself.
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.intro_page, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the page.
        return new RecyclerView.ViewHolder(page) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.introTitle)).setText(this.titles[position]);
        ((TextView) holder.itemView.findViewById(R.id.introText)).setText(this.texts[position]);
    }

    @Override
    public int getItemCount() {
        // The count comes from titles alone; extra texts entries are never shown.
        return this.titles.length;
    }
}
