/*
 * Gives every page a shared frame. onCreate sets the drawer layout, inflates the subclass's own
 * layout into its content area, and wires four panel entries that each hide the panel and then
 * start a page. The action bar's home button toggles the same panel in onOptionsItemSelected, so
 * drawerPanel is the state those two paths share. Subclasses must call super.onCreate before any
 * findViewById of their own, because their views exist only after the inflate here.
 */
package com.LanvaRo.Prophet.Muhammad.activities.base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.LanvaRo.Prophet.Muhammad.R;
import com.LanvaRo.Prophet.Muhammad.activities.page_Privacy;
import com.LanvaRo.Prophet.Muhammad.activities.page_index1;
import com.LanvaRo.Prophet.Muhammad.activities.page_index2;
import com.LanvaRo.Prophet.Muhammad.activities.page_index3;

/**
 * Every screen sits inside the drawer layout: the page's own layout fills the content area, and
 * the action bar's home button opens and closes a panel with the pages that nothing else opens.
 */
public abstract class AbstractDrawerActivity extends Activity {

    /**
     * Set in onCreate and read by the entry listeners and the home toggle, so both rely on
     * onCreate having run first.
     */
    private View drawerPanel;

    /** The page's own layout, inflated into the drawer's content area. */
    public abstract int getContentLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer);
        ViewGroup content = findViewById(R.id.content_frame);
        // Passing true attaches the inflated views to content_frame, so subclasses can find them
        // directly with findViewById.
        getLayoutInflater().inflate(getContentLayoutId(), content, true);

        drawerPanel = findViewById(R.id.drawer_panel);
        addDrawerEntry(R.id.drawer_index1, page_index1.class);
        addDrawerEntry(R.id.drawer_index2, page_index2.class);
        addDrawerEntry(R.id.drawer_index3, page_index3.class);
        addDrawerEntry(R.id.drawer_privacy, page_Privacy.class);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void addDrawerEntry(int entryId, Class<? extends Activity> page) {
        findViewById(entryId).setOnClickListener(v -> {
            // The panel is hidden before the new page starts, so it is already closed if the user
            // comes back to this screen.
            drawerPanel.setVisibility(View.GONE);
            startActivity(new Intent(this, page));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Any state other than VISIBLE counts as closed, so each press moves the panel between
            // VISIBLE and GONE.
            boolean open = drawerPanel.getVisibility() == View.VISIBLE;
            drawerPanel.setVisibility(open ? View.GONE : View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
