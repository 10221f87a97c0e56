/*
 * Builds the content-block RecyclerView and forwards list and edit-mode calls to the BlockAdapter
 * it creates through the injected ContentBlockViewFactory. setContext must run before
 * createRecyclerView, which inflates with that context. createRecyclerView must run before the
 * other methods, all of which use adapter.
 */
package com.obvador.app.platform.contentblock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.List;

import javax.inject.Inject;

public class BlockListController {

    public BlockAdapter adapter;

    private ContentBlockViewFactory adapterFactory;

    protected Context context;

    @Inject
    public BlockListController(ContentBlockViewFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    public RecyclerView createRecyclerView(List<UIContentBlock> blocks, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(LayoutIds.content_block_parent_recycler_view, parent, false);

        adapter = createAdapter(blocks);
        recyclerView.setAdapter(adapter);
        // After the layout manager is set, the default item animator is cast to SimpleItemAnimator
        // and its change animations are turned off, so changed rows rebind in place without a
        // cross-fade.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((SimpleItemAnimator) recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        return recyclerView;
    }

    protected BlockAdapter createAdapter(List<UIContentBlock> blocks) {
        return adapterFactory.create(context, blocks);
    }

    public List<UIContentBlock> getBlocks() {
        // Returns the snapshot taken at the last setEditMode(true), not the live list, and null if
        // edit mode was never entered.
        return adapter.getOriginalBlocks();
    }

    public void setBlocks(List<UIContentBlock> blocks) {
        adapter.replaceBlocks(blocks);
    }

    public void reset() {
        // Restores the clones first, so leaving edit mode then clears the flag on the restored
        // blocks.
        adapter.restoreBlocks();
        adapter.setEditMode(false);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
    }
}
