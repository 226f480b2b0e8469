/*
 * Configuration screen launched for a widget id. It loads the stored model or builds a default
 * one, then binds DownloadManager through WidgetServiceConnection. loadFeedIndexes enqueues a feed
 * index request whose outcome fills a section picker dialog. The picker opens only when the loaded
 * list holds an initialized default feed index; otherwise an error dialog appears. Section picks,
 * spinner changes, cancels and task results arrive through listener objects that call back into
 * this activity. returnResult sets RESULT_OK with the widget id, while finishWithCancel finishes
 * with RESULT_CANCELED.
 */
package com.peltador.android.activity.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.activity.NYTBaseActivity;
import com.peltador.android.feed.FeedIndex;
import com.peltador.android.service.DownloadManager;
import com.peltador.android.service.TaskRunner;
import com.peltador.android.service.task.FeedIndexRequest;
import com.peltador.android.service.task.FeedIndexResult;
import com.peltador.android.service.task.FeedTask;
import com.peltador.android.util.Callback;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.ErrorReporter;
import com.peltador.android.util.ReportFacade;

import java.util.List;

/**
 * Activity shown when the user installs the widget on the homescreen. This allows the user to pick a
 * sectionfront for the widget. This activity is also used to store the widget metadata from when the
 * user installs it.
 */
public class NYTWidgetConfigurationActivity extends NYTBaseActivity {

  private final ErrorReporter errorReporter = new ErrorReporter();

  Handler handler;
  AppConfig widgetStore;
  Context activityContext;
  DownloadManager downloadManager;
  TaskRunner taskService;
  int widgetId;
  private ProgressDialog loadingDialog;
  private NYTWidgetModel currentModel;
  private DeviceInfo deviceInfo;
  private AppWidgetManager widgetManager;
  private final ServiceConnection serviceConnection = new WidgetServiceConnection(this);
  final Callback<FeedIndexResult<List<FeedIndex>>> feedCallback = new FeedCallback(this);

  @TargetApi(16)
  public static int getWidgetCategory(int widgetId) {
    // Before Jelly Bean there is no host category option, so the home screen category is assumed.
    // On later releases a missing option yields -1.
    if(!DeviceInfo.getInstance().isJellyBeanOrLater()) {
      return AppWidgetManager.WIDGET_CATEGORY_HOME_SCREEN;
    }
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(AppConfig.getInstance().getContext());
    Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
    return options.getInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY, -1);
  }

  /*
   * Reports a widget install.
   */
  public static void reportWidget(String feedCode,
                                  int numberWidgets,
                                  String category,
                                  String renderType) {
    ReportFacade.getInstance().reportWidgetInstall(numberWidgets, feedCode, category, renderType);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    activityContext = this;
    handler = new Handler();
    deviceInfo = DeviceInfo.getInstance();
    widgetStore = AppConfig.getInstance();
    widgetManager = AppWidgetManager.getInstance(activityContext);

    Intent intent = getIntent();
    final int defaultValue = AppWidgetManager.INVALID_APPWIDGET_ID;
    // When the launcher sent no id, the id is INVALID_APPWIDGET_ID, and the store lookup below
    // decides between a fresh default model and the stored one.
    widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, defaultValue);
    currentModel = widgetStore.getWidgetModel(widgetId);
    // A missing model is replaced by a default-section model that lives only in memory; this
    // method does not save it to the store.
    if(currentModel == null) {

      FeedIndex defaultFeedIndex = FeedIndex.getDefaultFeedIndex();
      currentModel = createModel(defaultFeedIndex);
    }
    else if(currentModel.shouldIgnoreConfigurationActivity()) {
      currentModel.setShouldIgnoreConfigurationActivity(false);
      widgetStore.saveWidgetModel(widgetId, currentModel);
      returnResult();
    }

    loadingDialog = ProgressDialog.show(this, "", "Loading...", true);

    super.onCreate(savedInstanceState);
    setResult(RESULT_CANCELED);

    Intent bindIntent = new Intent(this, DownloadManager.class);
    // BIND_AUTO_CREATE creates the service if needed; onDestroy unbinds this same connection.
    bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  @Override protected void onDestroy() {
    unbindService(serviceConnection);
    super.onDestroy();
  }

  final void loadFeedIndexes() {
    // Depends on taskService and downloadManager being assigned before it is called.
    final FeedIndexRequest request = new FeedIndexRequest(taskService, getTaskOwner());

    FeedTask<FeedIndexRequest> task = new FeedTaskRunner(this, request);
    task.setFailureHandler(new TaskFailureHandler(this));
    downloadManager.enqueue(task);
  }

  private void fetchFeedIndexes(Callback<FeedIndexResult<List<FeedIndex>>> callback) {
    // Builds a raw FeedIndexResult whose success handler calls back into this activity, wraps it
    // in a FeedTask that carries the given callback, and submits that task to taskService.
    FeedIndexResult feedIndexResult = new FeedIndexResult<>();
    feedIndexResult.setSuccessHandler(new TaskSuccessHandler(this));

    FeedTask feedTask = new FeedTask<>(feedIndexResult);
    feedTask.setCallback(callback);
    taskService.submit(feedTask);
  }

  private void onFeedIndexesLoaded(final List<FeedIndex> sections) {
    try {
      loadingDialog.dismiss();
      final FeedIndex defaultFeedIndex = FeedIndex.getDefaultFeedIndex();

      // Example: a null list, an empty list, a list without the default index, or one whose
      // default entry is not yet initialized all lead to the error dialog.
      if(sections != null && !sections.isEmpty() && sections.contains(defaultFeedIndex)) {

        int defaultIndex = sections.indexOf(defaultFeedIndex);
        FeedIndex index = sections.get(defaultIndex);
        if(index.isInitialized()) {
          showSectionPicker(sections);
        } else {
          showErrorDialog();
        }
      } else {
        showErrorDialog();
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void showSectionPicker(List<FeedIndex> sections) {
    final AlertDialog.Builder
        dialog = new AlertDialog.Builder(this);

    FeedIndexAdapter adapter = new FeedIndexAdapter(this, R.layout.widget_section_picker_row, sections);
    LayoutInflater inflate = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View title = inflate.inflate(R.layout.widget_section_picker_title, null);
    Spinner choice_spinner = (Spinner)title.findViewById(R.id.choice_spinner);
    ArrayAdapter<CharSequence> choice_spinner_adapter = ArrayAdapter.createFromResource(this,
        R.array.spinner_array_names, android.R.layout.simple_spinner_item);
    choice_spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    choice_spinner.setAdapter(choice_spinner_adapter);

    String[] values =
        getResources().getStringArray(R.array.spinner_array_values);

    // Preselects the row whose numeric value in spinner_array_values equals the stored widget
    // choice. For example, with values {"1","3"} and a stored choice of 3, row 1 is selected. With
    // no match, the spinner keeps its default row. An entry that is not numeric throws
    // NumberFormatException, which onFeedIndexesLoaded catches.
    int choice = AppConfig.getInstance().getWidgetChoice();
    for(int i = 0; i < values.length; i++) {
      int val = Integer.parseInt(values[i]);
      if(choice == val) {
        choice_spinner.setSelection(i);
      }
    }

    AdapterView.OnItemSelectedListener choice_listener =
        new SpinnerListener(this, values);

    choice_spinner.setOnItemSelectedListener(choice_listener);

    dialog.setCustomTitle(title);
    // A picked row is handled by SectionPickListener, which receives the same adapter. Cancelling
    // the dialog goes to CancelListener.
    dialog.setAdapter(adapter, new SectionPickListener(this, adapter));
    dialog.setOnCancelListener(new CancelListener(this));
    dialog.create().show();
  }

  protected void refreshWidgets() {
    NYTWidget.refreshWidgets(activityContext);
  }

  @SuppressLint("NewApi")
  private void showErrorDialog() {
    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setTitle(R.string.widget_error_title);
    alert.setMessage(R.string.widget_error_message);
    alert.setIconAttribute(android.R.attr.alertDialogIcon);
    alert.setNeutralButton(R.string.butt_ok, new NeutralButtonListener(this));
    alert.setOnCancelListener(new DialogCancelListener(this));
    alert.create();
    alert.show();
  }

  private NYTWidgetModel createModel(FeedIndex defaultIndex) {
    String feedCode = defaultIndex.getSection().getFeedUri();
    String title = defaultIndex.getSection().getTitle();
    return buildModel(feedCode, title);
  }

  private NYTWidgetModel buildModel(String feedCode, String title) {
    NYTWidgetModel model =
        new NYTWidgetModel(feedCode, title, 0, widgetId, getWidgetCategory(widgetId));
    // With a currentModel present, the new model copies its multi-cell flag and width. Without
    // one, the model is single-cell with half the screen width, e.g. 360 px on a 720 px screen.
    boolean shouldRenderMultiCells = false;
    int maxWidthPx;
    if(currentModel == null) {
      maxWidthPx = deviceInfo.getScreenWidth() / 2;
    } else {
      shouldRenderMultiCells = currentModel.shouldRenderMultiCells();
      maxWidthPx = currentModel.getMaxWidthPx();
    }
    model.setShouldRenderMultiCells(shouldRenderMultiCells);
    model.setMaxWidthPx(maxWidthPx);
    return model;
  }

  final void finishWithCancel() {
    setResult(RESULT_CANCELED);
    finish();
  }

  private void reportWidgetCreated(final NYTWidgetModel model) {
    int numberWidgets = widgetStore.getWidgetModels().size();
    String renderType = ReportFacade.getInstance().getWidgetRenderType(model);
    // currentModel supplies the old feed URI and model the new one, so currentModel must be
    // non-null here.
    reportWidgetSelection(currentModel.getFeedUri(), model.getFeedUri(),  numberWidgets,
        model.getWidgetCategory(), renderType);
  }

  private void reportWidgetSelection(String currentFeedCode,
                                     String newFeedCode,
                                     int numberOfWidgets,
                                     String category, String renderType) {
    ReportFacade.getInstance().reportWidgetSectionChanged(currentFeedCode,
        newFeedCode,
        numberOfWidgets, category, renderType);
  }

  private void saveAndFinish(final NYTWidgetModel model) {
    // apply the current sectionfront to the widget.
    NYTWidget.startWidgetService(model, activityContext);
    refreshWidgets();

    returnResult();
  }

  private void returnResult() {
    // tell the widget/launcher we are done picking a sectionfront
    Intent resultValue = new Intent();
    // The widget id goes back in the result extras, which is how the launcher matches the result
    // to the widget being configured.
    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    setResult(RESULT_OK, resultValue);
    finish();
  }
}
