/*
 * Home-screen fragment that forwards hotspot and timer taps to MainActivity's HostController and
 * paints both controls active or inactive. StateReceiver and HostController call refresh() and
 * tint() from outside, so both depend on the fragment's view existing.
 */
package core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.activity.MainActivity;

import common.ServiceState;

/**
 * The home screen: the hotspot switch and the turn-off timer.
 */
public final class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The cast throws unless the hosting activity is a MainActivity.
        HostController hostController = ((MainActivity) requireActivity()).hostController;
        view.findViewById(R.id.hotspot).setOnClickListener(v -> hostController.toggleHotspot());
        // The dialog's chosen row indexes this array, so timer_minutes must line up with
        // timer_durations: picking row 0 starts a timer of timer_minutes[0] minutes.
        int[] minutes = getResources().getIntArray(R.array.timer_minutes);
        view.findViewById(R.id.setTimer).setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.timer_title)
                .setItems(R.array.timer_durations, (dialog, which) -> hostController.startTimer(minutes[which]))
                .show());
        return view;
    }

    // Brings both controls in line with the running services.
    public void refresh() {
        // With no view (before onCreateView or after the view is destroyed), refresh does nothing.
        if (getView() != null) {
            tint(R.id.hotspot, ServiceState.hotspotRunning);
            tint(R.id.setTimer, ServiceState.timerRunning);
        }
    }

    // The services' onDestroy applies the inactive colours the same way.
    public void tint(int controlId, boolean active) {
        // requireView() throws IllegalStateException when the fragment has no view, so callers of
        // tint need one.
        ImageView control = requireView().findViewById(controlId);
        control.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), active ? R.color.ripple_active_end : R.color.ripple_active_start));
        control.setImageTintList(ContextCompat.getColorStateList(requireContext(), active ? R.color.active : R.color.normal));
    }
}
