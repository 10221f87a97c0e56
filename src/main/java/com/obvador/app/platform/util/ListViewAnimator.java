package com.obvador.app.platform.util;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * Shows a list that was loading: the list fades in over the given time while the spinner goes.
 */
public class ListViewAnimator {

    public void animateIn(ListView listView, ProgressBar progressBar, int duration) {
        progressBar.setVisibility(View.GONE);
        listView.setAlpha(0f);
        listView.setVisibility(View.VISIBLE);
        listView.animate().alpha(1f).setDuration(duration).start();
    }
}
