/*
 * A panel that shows a channel's header and a pager of program sections, one tab per section.
 * setChannel fills the header, shows the loader and starts a one-second subtitle refresh through
 * RefreshRunnable. setProgramSections later swaps the loader for the pager and jumps to the
 * playing day. showProgramAtTime and seekToTime use findEntryForTime to turn a time into a section
 * index, select that page and tell its fragment to scroll or activate. The hosting context must be
 * a TvPlayerOverlayActivity that also implements PlayerOverlayListener, because init casts it to
 * both.
 */
package ge.myvideo.hlsstremreader.customViews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.bumptech.glide.Glide;

import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import ge.myvideo.hlsstremreader.adapters.DvrPagerAdapter;
import ge.myvideo.hlsstremreader.alphaPlayer.controls.TvControlLayer;
import ge.myvideo.hlsstremreader.fragments.PlayerOverlayListener;
import ge.myvideo.hlsstremreader.fragments.ProgramSectionFragment;
import ge.myvideo.hlsstremreader.helpers.DateHelper;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.helpers.ServerClock;
import ge.myvideo.tv.library.models.CachedItemList;

import java.text.SimpleDateFormat;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DVRView extends FrameLayout implements ViewPager.OnPageChangeListener {
	@Bind(R.id.header)
	RelativeLayout header;
	@Bind(R.id.pager)
	ViewPager pager;
	@Bind(R.id.tabHost)
	PagerSlidingTabStrip tabHost;
	@Bind(R.id.loader)
	View loader;
	@Bind(R.id.chanLogo)
	ImageView iv_ChanLogo;
	@Bind(R.id.title)
	TextView tv_ChanTitle;
	@Bind(R.id.subtitle)
	TextView tv_ChanSubTitle;
	@Bind(R.id.arrowMinimize)
	ImageButton arrowBack;

	ProgramSectionFragment currentFragment;
	private DvrPagerAdapter adapter;
	/**
	 * These are the sections shown as pages. findEntryForTime searches them in order, and
	 * setProgramSections replaces the whole list.
	 */
	public List<CachedItemList> programSections = new ArrayList<CachedItemList>();
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", DateHelper.locale);
	/**
	 * The channel subtitle is kept apart from the text view so each refresh can rebuild "time >
	 * subtitle" without stacking prefixes.
	 */
	String subtitle = "";
	Context context;

	Handler handler;
	/**
	 * This is the Runnable currently posted on handler. RefreshRunnable reposts whatever this
	 * field holds, and stopRefresh removes it.
	 */
	Runnable refreshTask;
	PlayerOverlayListener prolongListener;

	public DVRView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public DVRView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public DVRView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public void setProlongListener(PlayerOverlayListener prolongListener) {
		this.prolongListener = prolongListener;
	}

	public void init() {
		handler = new Handler();
		// The context is cast to the listener, so any other context throws ClassCastException
		// here.
		setProlongListener(((PlayerOverlayListener) context));
		// The layout must be inflated into this view before binding, or the required view lookups
		// fail.
		inflate(context, R.layout.dvr_view, this);
		ButterKnife.bind(this);
		adapter = new DvrPagerAdapter(((TvPlayerOverlayActivity) context).getSupportFragmentManager(),this);
		pager.addOnPageChangeListener(this);
		// The adapter is set before the tab strip attaches, because the strip builds its tabs from
		// the pager's adapter.
		pager.setAdapter(adapter);
		tabHost.setViewPager(pager);
		tabHost.setOnTouchListener(new TabTouchListener(this));
		tabHost.setTypeface(TvApplication.getTypeface(0), Typeface.NORMAL);
		tabHost.setTextColor(Color.GRAY);
		arrowBack.setOnClickListener(new ArrowClickListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		AppUtils.logInfo("DVRView", "TOUCH ED DVRVIEW");
		return super.onTouchEvent(ev);
	}

	public void switchToCompat() {
		header.setVisibility(View.GONE);
		setBackgroundColor(getResources().getColor(R.color.transparent_color));
		AppUtils.logInfo("DVRView", "switchToCompat()");
	}

	public void switchToNormal() {
		header.setVisibility(View.VISIBLE);
		setBackgroundColor(getResources().getColor(R.color.white));
		AppUtils.logInfo("DVRView", "switchToNormal()");
	}

	public void setChannel(Channel currentChannel) {

		Glide
				.with(TvApplication.getAppContext())
				.load(currentChannel.getLogoUrl())
				.placeholder(R.drawable.placeholder_wide)
				.error(R.drawable.placeholder_square).into(iv_ChanLogo);

		tv_ChanTitle.setText(currentChannel.getTitle());
		tv_ChanSubTitle.setText(currentChannel.getSubtitle());

		// The loader stays in place of the pager until setProgramSections delivers sections.
		loader.setVisibility(VISIBLE);
		pager.setVisibility(GONE);
		subtitle = currentChannel.getSubtitle();
		// The previous channel's refresh stops, so only one refresh repeats.
		stopRefresh();
		refreshTask = new RefreshRunnable(this);
		// The first subtitle refresh runs after 1000 ms, and RefreshRunnable then reposts it every
		// second.
		handler.postDelayed(refreshTask, 1000);
		// The sections list is not replaced here, so this searches whatever sections are currently
		// loaded for today's date.
		showProgramAtTime(ServerClock.now().getTime());
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the pending task ends the repeat, so the handler no longer posts refreshes for
		// a detached view.
		stopRefresh();
		super.onDetachedFromWindow();
	}

	public void stopRefresh() {
		handler.removeCallbacks(refreshTask);
	}

	/**
	 * Runs every second from RefreshRunnable and sets the subtitle view to the playback time, if
	 * any, and the stored subtitle.
	 */
	public void refreshSubtitle() {
		String nextString = "";

		long currentTime = TvControlLayer.currentTime();
		// A time of zero or less means there is no playback position, so only the stored subtitle
		// is shown.
		if (currentTime > 0)
			nextString += dateFormat.format(currentTime) + " > ";

		tv_ChanSubTitle.setText(nextString + subtitle);
	}

	public void showProgramAtTime(long time) {
		SimpleEntry<Integer, CachedItemList> it;
		it = findEntryForTime(time);
		// When no section matches the day, the pager stays where it is.
		if (it != null) {
			Integer index = it.getKey();
			pager.setCurrentItem(index, true);
			ProgramSectionFragment fr = (ProgramSectionFragment) adapter.getItem(index);
			fr.scrollToSelectedProgram();
		}
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int position, float px, int pageWidth) {
		// This runs on each scroll callback during a swipe, so the current fragment is looked up
		// again and scrolled every time.
		updateCurrentFragment(position);
		AppUtils.logInfo("DVRView", "onPageScrolled position = " + position);
	}

	@Override
	public void onPageSelected(int position) {
		updateCurrentFragment(position);
		ProgramSectionFragment fragment = getCurrentProgramSectionFragment();
		if(fragment != null)
			fragment.scrollToSelectedProgram();
	}

	/**
	 * currentFragment becomes the page's fragment, or null while the pager has not created it yet.
	 */
	private void updateCurrentFragment(int position) {
		currentFragment = (ProgramSectionFragment) adapter.getCachedFragment(position);
		if (currentFragment != null) {
			currentFragment.scrollToSelectedProgram();
		}
	}

	public ProgramSectionFragment getCurrentProgramSectionFragment()
	{
		return (ProgramSectionFragment) adapter.getCachedFragment(pager.getCurrentItem());
	}

	public void restartCurrentSection() {
		// currentFragment is null until a page's fragment has been resolved, and in that case
		// nothing is redrawn.
		if (currentFragment != null) {
			// Marks every row from 0 to the item count as changed, so all rows bind again.
			currentFragment.notifyRangeChanged(0, currentFragment.getItemCount());
		}
	}

	public void setProgramSections(List<CachedItemList> programSections) {
		TvPlayerOverlayActivity activity = ((TvPlayerOverlayActivity) getContext());

		// The new sections, tab refresh and loader swap are all skipped when no activity is
		// returned.
		if (activity != null) {
			this.programSections = programSections;
			tabHost.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			loader.setVisibility(GONE);
			pager.setVisibility(VISIBLE);
			// Passes the server's current time to the activity once the pages exist.
			activity.setPosition(ServerClock.now().getTime());

			// The pager jumps to the playing day only when the playback time is positive.
			if (TvControlLayer.currentTime() > 0) {
				showProgramAtTime(TvControlLayer.currentTime());
			}
		}
	}

	/**
	 * Redraws the current section's rows and the subtitle once a new program is loaded.
	 */
	public void refresh() {
		restartCurrentSection();
		refreshSubtitle();
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void seekToTime(long seekMillis) {
		SimpleEntry<Integer, CachedItemList> it = findEntryForTime(seekMillis);
		if (it != null) {
			Integer index = it.getKey();
			pager.setCurrentItem(index, true);
			ProgramSectionFragment fragment = (ProgramSectionFragment) adapter.getItem(index);
			// Unlike showProgramAtTime, this asks the section to activate the program covering
			// seekMillis rather than just scroll.
			fragment.activateProgramAtTime(seekMillis);
		}
	}

	// Finds the first section whose date falls on the same day as the given time.
	public SimpleEntry<Integer, CachedItemList> findEntryForTime(long currentTime) {
		// Calendar.getInstance uses the device time zone, so "same day" is local. For example,
		// 23:30 and 00:10 the next morning differ in DAY_OF_YEAR and do not match.
		Calendar calendar = Calendar.getInstance();
		Date millsDate = new Date(currentTime);
		boolean foundIt = false;
		calendar.setTime(millsDate);
		// A null list is treated like an empty one, so the loop is skipped and the method returns
		// null.
		int size = programSections == null ? 0 : programSections.size();
		CachedItemList item;

		for (int i = 0; i < size; i++) {
			item = programSections.get(i);
			Date itemDate = new Date(item.getTimestamp());
			Calendar itemCalendar = Calendar.getInstance();
			itemCalendar.setTime(itemDate);
			// The year must match too, because DAY_OF_YEAR values repeat every year.
			foundIt = calendar.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == itemCalendar.get(Calendar.DAY_OF_YEAR);

			if (foundIt) {
				return new SimpleEntry<Integer, CachedItemList>(i, item);
			}
		}

		AppUtils.logDebug("DVRView", "COULD NOT FIND ITEM FOR DATE " + dateFormat.format(millsDate));
		return null;
	}

}
