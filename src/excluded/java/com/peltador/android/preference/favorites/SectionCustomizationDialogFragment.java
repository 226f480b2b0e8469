/*
 * Shows a dialog where the user checks which sections to keep as favorites, using a list built
 * from the latest feed. onCreate injects dependencies and subscribes to the latest feed. Whichever
 * arrives second, the feed or the adapter, triggers refreshAdapterData, which loads the edition
 * and favorite lists into the adapter. Each row tap toggles one section in the adapter's
 * selection, then refreshes the header text, the save button and the rows. Save writes the
 * selected names to FavoritesPrefs only when online, Reset restores the defaults without closing
 * the dialog, and Cancel only logs an analytics event.
 */
package com.peltador.android.preference.favorites;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.SectionMeta;
import com.peltador.android.feed.content.ContentManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;

public class SectionCustomizationDialogFragment extends DialogFragment {

	public static final String TAG = SectionCustomizationDialogFragment.class.getName();

	/**
	 * A selection can be saved only with 8 to 11 checked sections inclusive; 11 also caps how many
	 * rows can be checked, and Top Stories is added on top when saving.
	 */
	private static final int MIN_SECTIONS_TO_SAVE = 8;
	private static final int MAX_SECTIONS_TO_SAVE = 11;

	private static final Logger LOGGER = LoggerFactory.getLogger(SectionCustomizationDialogFragment.class);

	private static class ItemViewHolder {

		public TextView titleView = null;
		public CheckBox favoriteCheckBox = null;

	}

	/**
	 * Keeps four lists: copies of the edition and favorite sections, visibleSections (the edition
	 * sections without Top Stories, one per row) and selectedSections (the checked set); it is an
	 * inner class because it updates the fragment's header texts and save button.
	 */
	private class SectionAdapter extends BaseAdapter {

		private final String topStoriesName = getString(R.string.sectionName_topStories);
		private final LayoutInflater inflater;

		private List<SectionMeta> editionSections = null;
		private List<SectionMeta> favoriteSections = null;

		private List<SectionMeta> visibleSections = new ArrayList<>();

		private List<SectionMeta> selectedSections = new ArrayList<>();

		public SectionAdapter(LayoutInflater inflater) {

			this.inflater = inflater;
		}

		/**
		 * Both lists are copied, so later changes to the caller's lists do not reach the adapter;
		 * the selection then restarts from the stored favorites.
		 */
		public void setSections(List<SectionMeta> editionSections, List<SectionMeta> favoriteSections) {

			this.editionSections = new ArrayList<>(editionSections);
			this.favoriteSections = new ArrayList<>(favoriteSections);
			resetSelection();
		}

		/**
		 * visibleSections is built only while it is still empty, so the rows are fixed after the
		 * first call and later calls only refresh the header and the save button; editionSections
		 * must already be set.
		 */
		public void updateVisibleSections() {
			updateHeaderVisibility();
			if (visibleSections != null && visibleSections.size() > 0) {
				updateSaveButton();
			} else {
				List<SectionMeta> visible = new ArrayList<>();
				for (SectionMeta section : editionSections) {
					if (isTopStories(section)) {
						//skip
					} else {
						visible.add(section);
					}
				}
				visibleSections = visible;
				updateSaveButton();
			}

		}

		/**
		 * Example: 11 selected sections all flagged default show the default text; 10 defaults, or
		 * 11 with one non-default, show the changed text.
		 */
		public void updateHeaderVisibility() {
			boolean areAllDefault = true;
			for (SectionMeta section : selectedSections) {
				if (section.isDefault()) {
					// do nothing
				} else {
					areAllDefault = false;
					break;
				}
			}

			// the selection differs from the default one unless it holds exactly the maximum of default sections
			boolean isChanged = selectedSections.size() != MAX_SECTIONS_TO_SAVE || !areAllDefault;

			// onCreateDialog fills the adapter before it inflates these views, so they can still
			// be null on that first pass.
			if (defaultSectionsText != null) {
				defaultSectionsText.setVisibility(isChanged ? View.INVISIBLE : View.VISIBLE);
			}

			if (changedSectionsText != null) {
				changedSectionsText.setVisibility(isChanged ? View.VISIBLE : View.INVISIBLE);
			}

		}

		public void resetSelection() {
			selectedSections.clear();
			selectedSections = new ArrayList<>(favoriteSections);
			updateVisibleSections();
		}

		/**
		 * Returns true when the section was added; the maximum is not checked here, because
		 * isEnabled keeps unchecked rows from being clicked once the selection is full.
		 */
		public boolean toggleSection(SectionMeta section) {
			boolean wasAdded;
			if (selectedSections.contains(section)) {
				selectedSections.remove(section);
				wasAdded = false;
			} else {
				selectedSections.add(section);
				wasAdded = true;
			}

			return wasAdded;
		}

		/**
		 * Sections flagged always-default are left out, and the result is not checked against the
		 * limits, so the caller must refresh the save button and the rows afterwards.
		 */
		public void selectDefaults() {
			final List<SectionMeta> defaults = new ArrayList<>();
			for (SectionMeta section : editionSections) {
				if (section.isDefault() && !section.isAlwaysDefault()) {
					defaults.add(section);
				}
			}

			selectedSections.clear();
			selectedSections.addAll(defaults);
		}

		public boolean isSelectionValid() {
			final int numSelections = selectedSections.size();
			return numSelections >= MIN_SECTIONS_TO_SAVE && numSelections <= MAX_SECTIONS_TO_SAVE;
		}

		public boolean isSelectionFull() {
			return selectedSections.size() >= MAX_SECTIONS_TO_SAVE;
		}

		private boolean isTopStories(SectionMeta section) {
			return topStoriesName.equals(section.getName());
		}

		/**
		 * Walks the rows in order, so saved names follow edition order rather than tap order, then
		 * puts Top Stories first because it never appears as a row; e.g. rows A, B, C with C and A
		 * tapped give [Top Stories, A, C].
		 */
		public List<String> getSelectedNames() {

			final List<String> selectedNames = new ArrayList<>();

			final int numEntries = getCount();
			for (int entryIndex = 0; entryIndex < numEntries; ++entryIndex) {
				final SectionMeta entry = getSectionAt(entryIndex);
				if (selectedSections.contains(entry)) {
					selectedNames.add(entry.getName());
				}
			}

			selectedNames.add(0, topStoriesName);
			return selectedNames;
		}

		private boolean isSelected(SectionMeta section) {
			return selectedSections.contains(section);
		}

		/**
		 * A checked row stays clickable so it can be unchecked, and unchecked rows are clickable
		 * only while fewer than 11 are selected.
		 */
		@Override
		public boolean isEnabled(int pos) {
			return isSelected(getSectionAt(pos)) || !isSelectionFull();
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public int getCount() {
			return visibleSections == null ? 0 : visibleSections.size();
		}

		@Override
		public Object getItem(int position) {
			return getSectionAt(position);
		}

		public SectionMeta getSectionAt(int position) {
			return visibleSections.get(position);
		}

		/**
		 * The id comes from the hash of the section name, so two sections with the same name get
		 * the same id.
		 */
		@Override
		public long getItemId(int position) {
			SectionMeta section = getSectionAt(position);
			return (long) section.getName().hashCode();
		}

		/**
		 * Recycled rows keep their holder in the view tag to skip repeated lookups; unchecked rows
		 * are disabled and dimmed to 0.3 alpha once the selection is full, and all other rows are
		 * shown at full opacity.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final ItemViewHolder holder;
			final View view;

			if (convertView == null) {
				view = inflater.inflate(R.layout.list_item_section_customization, parent, false);
				holder = new ItemViewHolder();
				holder.titleView = (TextView)view.findViewById(R.id.listItem_sectionCustomization_sectionTitle);
				holder.favoriteCheckBox = (CheckBox)view.findViewById(R.id.listItem_sectionCustomization_isFavorite);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ItemViewHolder)view.getTag();
			}

			final SectionMeta section = getSectionAt(position);
			final boolean isSelected = isSelected(section);

			holder.titleView.setText(section.getTitle());

			if (isSelected) {
				holder.favoriteCheckBox.setEnabled(true);
				holder.favoriteCheckBox.setAlpha(SectionEnabledAlpha);
				holder.titleView.setAlpha(SectionEnabledAlpha);
			} else if(isSelectionFull()) {
				holder.favoriteCheckBox.setEnabled(false);
				holder.favoriteCheckBox.setAlpha(SectionDimmedAlpha);
				holder.titleView.setAlpha(SectionDimmedAlpha);
			} else {
				holder.favoriteCheckBox.setEnabled(true);
				holder.favoriteCheckBox.setAlpha(SectionEnabledAlpha);
				holder.titleView.setAlpha(SectionEnabledAlpha);
			}
			holder.favoriteCheckBox.setChecked(isSelected);

			return view;
		}
	}

	public static final SectionCustomizationDialogFragment newInstance() {
		final SectionCustomizationDialogFragment fragment = new SectionCustomizationDialogFragment();
		final Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public static final float SectionEnabledAlpha = 1.0F;

	public static final float SectionDimmedAlpha = 0.3F;

	@Inject
	protected NetworkStatus networkStatus;

	@Inject
	protected ContentManager contentManager;

	@Inject
	protected AnalyticsClient analyticsClient;

	private SectionAdapter adapter;
	private LatestFeed latestFeed;

	private Button positiveButton = null;
	private TextView defaultSectionsText = null;
	private TextView changedSectionsText = null;
	private ListView sectionList = null;


	public SectionCustomizationDialogFragment() {
		adapter = null;
		latestFeed = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must happen before contentManager is used just below.
		final NYTApplication application = (NYTApplication)getActivity().getApplication();
		application.getComponent().inject(this);

		// The feed may arrive before or after onCreateDialog creates the adapter, and
		// refreshAdapterData waits for both; on error the list stays empty and only a warning is
		// logged.
		contentManager.getLatestFeed().subscribe(new Action1<LatestFeed>() {
			@Override
			public void call(LatestFeed feed) {
				setLatestFeed(feed);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				LOGGER.warn("Unable to get latest feed for section customization", throwable);
			}
		});

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		final FragmentActivity activity = getActivity();
		final LayoutInflater inflater = LayoutInflater.from(activity);

		// The adapter must exist before refreshAdapterData, or an already received feed would not
		// be loaded into it.
		adapter = new SectionAdapter(inflater);
		refreshAdapterData();

		final View view = inflater.inflate(R.layout.fragment_section_customization_dialog, null, false);
		defaultSectionsText = (TextView)view.findViewById(R.id.sectionCustomization_dialog_descriptionText_defaultSections);
		changedSectionsText = (TextView)view.findViewById(R.id.sectionCustomization_dialog_descriptionText_changedSections);

		sectionList = (ListView)view.findViewById(R.id.sectionCustomization_dialog_sectionList);
		sectionList.setAdapter(adapter);

		sectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// notifyDataSetChanged redraws every row, because one toggle can enable or dim all
				// the unchecked rows as the count reaches or leaves 11.
				final SectionMeta section = adapter.getSectionAt(i);
				adapter.toggleSection(section);
				adapter.updateVisibleSections();
				adapter.notifyDataSetChanged();
			}
		});

		final android.app.AlertDialog dialog =
			new AlertDialog.Builder(activity)
				.setTitle(R.string.sectionCustomization_dialog_title)
				.setView(view)
				.setPositiveButton(R.string.sectionCustomization_dialog_buttonPositive, new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// When offline the dialog still closes without saving, and the Save event
						// is logged either way.
						if (networkStatus.isOnline()) {
							saveSections();
						} else {
							ToastUtils.showToast(getActivity(), R.string.sectionCustomization_offlineToast);
						}
						AnalyticsEvent.create("Active Customization").put("Action Taken", "Save").track(analyticsClient);
					}
				})
				.setNegativeButton(R.string.sectionCustomization_dialog_buttonNegative, new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						AnalyticsEvent.create("Active Customization").put("Action Taken", "Cancel").track(analyticsClient);
					}
				})
				.setNeutralButton(R.string.sectionCustomization_dialog_buttonNeutral, new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//do nothing
					}
				}).create();
		// The dialog's buttons exist only once it is shown, so positiveButton stays null and
		// updateSaveButton does nothing until this runs.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				positiveButton = ((android.app.AlertDialog)dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
				// the neutral button gets its listener here so that pressing it does not dismiss the dialog
				((android.app.AlertDialog)dialogInterface).getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {

								AnalyticsEvent
										.create("Active Customization")
										.put("Action Taken", "Reset")
										.track(analyticsClient);
								resetSections();
							}
						});
				updateSaveButton();
			}
		});
		// Sets the header right away, before the feed may have arrived; an empty selection shows
		// the changed text.
		adapter.updateHeaderVisibility();
		return dialog;
	}

	/**
	 * Enables Save only for 8 to 11 selections; before the dialog is shown there is no button to
	 * update.
	 */
	private void updateSaveButton() {
		if (positiveButton != null) {
			positiveButton.setEnabled(adapter.isSelectionValid());
		}
	}

	private void setLatestFeed(LatestFeed latestFeed) {
		this.latestFeed = latestFeed;
		refreshAdapterData();
	}

	/**
	 * Called from both the feed callback and onCreateDialog, and does nothing until both the
	 * adapter and the feed exist; each run replaces the selection with the stored favorites, which
	 * drops unsaved taps.
	 */
	private void refreshAdapterData() {
		if (adapter != null && latestFeed != null) {
			final List<SectionMeta> editionSections = contentManager.getEditionSectionList(latestFeed);
			final List<SectionMeta> favorites = contentManager.getFavoriteSectionList(latestFeed);
			adapter.setSections(editionSections, favorites);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Clears the stored favorites at once, before Save is pressed, then checks the defaults and
	 * scrolls the list back to the top.
	 */
	public void resetSections() {
		FavoritesPrefs.resetFavorites(getActivity());
		adapter.selectDefaults();
		adapter.updateVisibleSections();
		adapter.notifyDataSetChanged();
		sectionList.smoothScrollToPosition(0);
	}

	/**
	 * Saved names start with Top Stories, followed by the checked rows in list order.
	 */
	private void saveSections() {
		FavoritesPrefs.saveFavorites(getActivity(), adapter.getSelectedNames());
	}

}
