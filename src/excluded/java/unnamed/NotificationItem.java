/*
 * List row that shows a title and subtitle, is dimmed while the subscription state is disabled,
 * and runs a callback on tap. bind casts its binding to NotificationViewHolder, fills both texts,
 * hides the divider and sets the click listener. It also keeps the two text views in fields, so
 * dimViews and resetViews can change their alpha later. unbind clears the listener, so a reused
 * holder no longer runs this item's callback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class NotificationItem extends AbstractListItem implements ListItemBinder {

  public TextView titleView;

  public TextView subtitleView;

  public NotificationItem(String title, String subtitle, PushSubscriptionHelper state, Function0 onClick) {
    this.title = title;
    this.subtitle = subtitle;
    this.state = state;
    this.onClick = onClick;

  }

  @Override
  public int getLayoutId() {

    return R.layout.list_item_notifications;

  }

  @Override
  public NotificationViewHolder createViewHolder(View view) {

    NotificationViewHolder viewHolder = NotificationViewHolder.from(view);


    return  viewHolder;



  }

  @Override
  public void bind(ItemBinding binding, int pos) {

    bindNotification((NotificationViewHolder) binding, pos);

  }

  /**
   * The text views are stored before the state check because dimViews and resetViews only act on
   * fields that are not null.
   */
  public void bindNotification(NotificationViewHolder holder, int pos) {


    holder.titleText.setText(title);
    titleView = holder.titleText;
    holder.subtitleText.setText(subtitle);
    subtitleView = holder.subtitleText;

    holder.divider.setVisibility(View.GONE);

    holder.getRoot().setOnClickListener(view -> handleClick(this, view));

    if (state.isEnabled()){

      resetViews();

    } else  {

      dimViews();

    }



  }

  @Override
  public void unbind(BindableViewHolder holder) {

    releaseHolder((ViewHolderWrapper) holder);

  }


  public void releaseHolder(ViewHolderWrapper holder) {

      super.unbind(holder);

      ((NotificationViewHolder) holder.viewHolder).getRoot().setOnClickListener(null);


  }

  /**
   * Alpha 0.4 marks the disabled state. Before the first bind both fields are null, so the call
   * changes nothing.
   */
  @Override
  public void dimViews() {

    if (titleView != null ) {
      titleView.setAlpha(0.4f);
    }

    if (subtitleView!= null ) {
      subtitleView.setAlpha(0.4f);
    }

  }

  @Override
  public void  resetViews() {

    if (titleView != null ) {
      titleView.setAlpha(1.0f);
    }

    if (subtitleView != null) {
      subtitleView.setAlpha(1.0f);
    }

  }

  public final String title;
  public final String subtitle;
  public final PushSubscriptionHelper state;
  public final Function0 onClick;


  public static void handleClick(NotificationItem item, View view) {



    item.onClick.invoke();
  }

}
