/*
 * Feeds UIContentBlock models to a RecyclerView, choosing each row's view by the block's type and
 * binding it through ContentBlockView. Row views come first from a BlockViewCreator fetched from
 * Koin, and the injected BlockViewFactory is used only when that returns null. Both receive the
 * adapter as ContentBlockListener, so a row can report its own removal. setEditMode(true) records
 * the current blocks and their clones, which restoreBlocks later puts back.
 */
package com.obvador.app.platform.contentblock.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.contentblock.view.factory.BlockViewCreator;
import com.obvador.app.platform.contentblock.view.factory.BlockViewFactory;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.ViewHolder> implements ContentBlockListener {

    protected Context context;

    /**
     * Held as given, not copied, so onBlockRemoved edits the caller's own list.
     */
    private List<UIContentBlock> blocks;
    private List<UIContentBlock> originalBlocks;
    /**
     * Holds the getClone() results taken at the last setEditMode(true), and stays null until edit
     * mode is first entered.
     */
    private List<UIContentBlock> cloneBlocks;

    private BlockViewFactory viewFactory;

    @Inject
    public BlockAdapter(Context context, List<UIContentBlock> blocks, BlockViewFactory viewFactory) {
        this.context = context;
        this.blocks = blocks;
        this.viewFactory = viewFactory;
    }

    private ContentBlockView createBlockView(int viewType, ViewGroup parent) {
        // The Koin-provided creator is asked first; a non-null view wins and viewFactory is not
        // consulted.
        ContentBlockView blockView = createDefaultView(viewType, parent);
        if (blockView != null) {
            return blockView;
        }

        return viewFactory.createView(viewType, context, parent, this);
    }

    @Deprecated
    protected ContentBlockView createDefaultView(int viewType, ViewGroup parent) {
        return org.koin.java.KoinJavaComponent.get(BlockViewCreator.class).createView(viewType, context, parent, this);
    }

    public List<UIContentBlock> getOriginalBlocks() {
        return originalBlocks;
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.bind(blocks.get(i));
    }

    @Override
    public int getItemViewType(int position) {
        return blocks.get(position).type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentBlockView block = createBlockView(viewType, parent);
        return new ViewHolder(block);
    }

    public void restoreBlocks() {
        // Copies the clone list so later removals on the live list leave cloneBlocks intact; it
        // throws if setEditMode(true) never ran, because cloneBlocks is then null.
        replaceBlocks(new ArrayList<>(cloneBlocks));
    }

    public void replaceBlocks(List<UIContentBlock> blocks) {
        setBlocks(blocks);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        if (editMode) {
            originalBlocks = new ArrayList<>();
            cloneBlocks = new ArrayList<>();
        }
        for (UIContentBlock block : blocks) {
            block.isEditMode = editMode;

            if (editMode) {
                originalBlocks.add(block);
                cloneBlocks.add(block.getClone());
            }
        }
        notifyDataSetChanged();
    }

    public void setBlocks(List<UIContentBlock> blocks) {
        this.blocks = blocks;
    }

    @Override
    public void onBlockRemoved(UIContentBlock uiContentBlock) {
        int initIndex = blocks.indexOf(uiContentBlock);
        if (initIndex == -1) {
            return;
        }

        int parentId = uiContentBlock.idParentContentBlock;
        // Example: from [A(parent 1), B(parent 1), C(parent 2)], removing A drops index 0, then
        // the loop below finds B at 0 and removes it, leaving [C].
        blocks.remove(initIndex);
        notifyItemRemoved(initIndex);

        // Also remove every block that belongs to the same parent
        for (int i = blocks.size() - 1 ; i >= 0 ; i--) {
            // Walking from the end keeps unvisited indices valid, and each notifyItemRemoved
            // reports the position in the list as it stands after earlier removals.
            if (blocks.get(i).idParentContentBlock == parentId) {
                blocks.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ContentBlockView blockView;

        private ViewHolder(ContentBlockView blockView) {
            super(blockView.getView());
            this.blockView = blockView;
        }

        private void bind(UIContentBlock block) {
            blockView.bind(block);
        }
    }
}
