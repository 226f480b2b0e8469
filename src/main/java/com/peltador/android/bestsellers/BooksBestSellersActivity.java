package com.peltador.android.bestsellers;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.bestsellers.vo.Book;
import com.peltador.android.bestsellers.vo.BookCategory;
import com.peltador.android.databinding.ActivityBooksBinding;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import unnamed.BestSellersRepository;

/**
 * The books best-sellers screen: it loads the lists once and publishes them to the screen's list
 * (the book-list subject); the spinner picks a list, published on the other-lists subject, which
 * the list scrolls to. A failed load offers a retry.
 */
public class BooksBestSellersActivity extends BaseBestSellersActivity {
  BestSellersRepository bestSellersRepository;

  PublishSubject<List<BookCategory>> bookListSubject;

  PublishSubject<BookCategory> otherListsSubject;

  PublishSubject<Book> bookSelectionSubject;

  SnackbarUtil bestSellersSnackbarUtil;

  AnalyticsClient analyticsClient;

  AudioState audioState;

  private ActivityBooksBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityBooksBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    load();
  }

  private void load() {
    compositeDisposable.add(bestSellersRepository.bestSellers()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleCategories, this::handleError));
  }

  void handleCategories(List<BookCategory> categories) {
    // The list subscribes once it is attached to the window, which may come after the lists
    // arrive: a view's posted action waits for its attachment.
    binding.booksList.post(() -> bookListSubject.onNext(categories));
    List<String> names = new ArrayList<>();
    for (BookCategory category : categories) {
      names.add(category.getCategoryName());
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.bookSpinner.setAdapter(adapter);
    binding.bookSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        otherListsSubject.onNext(categories.get(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  void handleError(Throwable error) {
    bestSellersSnackbarUtil.showNoNetworkWithRetryDefault(() -> {
      load();
      return Unit.INSTANCE;
    });
  }

  @Override
  protected void onDestroy() {
    compositeDisposable.clear();
    super.onDestroy();
  }
}
