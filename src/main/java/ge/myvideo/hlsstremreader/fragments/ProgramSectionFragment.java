/*
 * Shows the programs of one CachedItemList section and keeps a single highlighted program in step
 * with playback. The host activity must be a TvPlayerOverlayActivity that also implements
 * ProgramSectionListener and PlayerOverlayListener, because onAttach and the selection accessors
 * cast to those types. The current program lives in the activity's activeProgram field, which
 * every section shares. Each Program's reminder flag marks the row drawn as selected. setSection
 * must be called before the view is created, since onViewCreated loads the items only then.
 */
package ge.myvideo.hlsstremreader.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.presenters.TvProgramPresenter;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.Program;
import ge.myvideo.tv.library.models.CachedItemList;

public class ProgramSectionFragment extends MVP.BaseListFragment {

    /**
     * Set in onAttach from the host activity; a host lacking these interfaces fails there with a
     * ClassCastException.
     */
    ProgramSectionListener listener;
    PlayerOverlayListener overlayListener;
    CachedItemList section;
    Handler handler;
    Runnable pendingCallback;

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupPresenter() {
        this.registerItemType(Program.class, new TvProgramPresenter());
    }

    public void setSection(CachedItemList section) {
        this.section = section;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_programs;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.base_srv;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onEventReceived(MVP.ViewHolder vh, final Object object) {
        // The player seeks to the program's start before the host is told which program was
        // picked.
        listener.onSeekToTime((((Program) object).getStart()).getTime());
        listener.onProgramSelected((Program) object);
        // The old index is taken before the selection changes; it is -1 when the previous program
        // belongs to another section.
        int oldIndex = this.getItems().indexOf(getSelectedProgram());
        if (getSelectedProgram() != null) {
            getSelectedProgram().setReminderSet(false);
            this.notifyRangeChanged(oldIndex, 1);
        }
        // The tapped program becomes the shared selection, is flagged, and its row is redrawn.
        setSelectedProgram((Program) object);
        getSelectedProgram().setReminderSet(true);
        oldIndex = this.getItems().indexOf(getSelectedProgram());
        ((Program) object).setReminderSet(true);
        this.notifyRangeChanged(oldIndex, 1);
    }

    private Program getSelectedProgram() {
        return ((TvPlayerOverlayActivity)getActivity()).activeProgram;
    }

    private void setSelectedProgram(Program program) {
        ((TvPlayerOverlayActivity)getActivity()).activeProgram = program;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (ProgramSectionListener) activity;
        this.overlayListener = (PlayerOverlayListener) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.section != null) {
            this.addItems(0, section.getItems());
            this.getRecyclerContainer().setOnTouchListener(new ProgramSectionTouchListener(this));
        }
    }

    /**
     * Redraws the program's row after its reminder flag changed. A program of another section is
     * not in this list and is skipped.
     */
    public void onProgramSelected(Program program) {
        int index = this.getItems().indexOf(program);
        if (index >= 0) {
            this.notifyRangeChanged(index, 1);
        }
    }

    /**
     * Clears every row's reminder flag in this section and redraws the rows.
     */
    public void clearSelection() {
        for (Object item : this.getItems()) {
            ((Program) item).setReminderSet(false);
        }
        this.notifyRangeChanged(0, this.getItemCount());
    }

    public void scrollToSelectedProgram() {
        // Scrolls to the first flagged row and does nothing when no row is flagged.
        for (int i = 0; i < this.getItemCount(); i++) {
            if (((Program) this.getItems().get(i)).getReminderSet()) {
                this.scrollToPosition(i);
                break;
            }
        }
    }

    public void activateProgramAtTime(long time) {
        // Walks the programs in list order and stops, without logging, at the first one missing a
        // start or an end. Ranges are half open: for rows 10:00–11:00 and 11:00–12:00, a time of
        // 11:00 clears the first and flags the second. Rows after the match keep their flags.
        for (int i = 0; i < this.getItemCount(); i++) {
            Program p = (Program) this.getItems().get(i);
            if (p.getStart() == null || p.getEnd() == null) {
                return;
            }

            long from = p.getStart().getTime();
            long to = p.getEnd().getTime();
            if (time >= from && time < to) {
                p.setReminderSet(true);
                TvPlayerOverlayActivity parent = (TvPlayerOverlayActivity)getActivity();
                // With no attached activity the flag is still set, but nothing is activated or
                // scrolled.
                if (parent != null) {
                    parent.setActiveProgram(p);
                    AppUtils.logInfo("ProgramSectionFragment", "activated program " + p.getName());
                    this.scrollToPosition(i);
                }
                return;
            } else {
                p.setReminderSet(false);
            }
        }

        AppUtils.logInfo("ProgramSectionFragment", "FOUND NO PROGRAM TO ACTIVATE");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.section != null) {
            AppUtils.logInfo("ProgramSectionFragment", this.section.getKey() + " isVisibleToUser = " + isVisibleToUser);

            // Rows are redrawn whether the page is shown or hidden; only a shown page also scrolls
            // to its flagged program.
            if (isVisibleToUser) {
                this.notifyRangeChanged(0, this.getItemCount());
                scrollToSelectedProgram();
            } else {
                this.notifyRangeChanged(0, this.getItemCount());
            }
        }
    }

    private void scrollToPosition(final int position) {
        // An empty list is skipped; otherwise the row is placed 200 pixels below the top of the
        // list. The layout manager must be a LinearLayoutManager.
        if (this.getItemCount() > 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.getRecyclerContainer().getRecyclerView().getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 200);
        }
    }

    private void cancelPendingScroll() {
        if (this.handler != null && this.pendingCallback != null) {
            this.handler.removeCallbacks(this.pendingCallback);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppUtils.logInfo("ProgramSectionFragment", " VIEW DESTROYED ");
        // Any queued callback is removed so it does not run after the view is gone.
        cancelPendingScroll();
    }
}
