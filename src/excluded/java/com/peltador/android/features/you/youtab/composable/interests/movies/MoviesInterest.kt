/*
 * Renders the movies part of an interests screen with Compose. MoviesInterest starts an impression
 * effect and a conditional reload effect, then shows NoSavesContent when interest.savedCount is 0
 * and SavesContent otherwise. SavesContent pads the movie list into whole pages and shows them in
 * a horizontal pager. Each page is one or two rows of SavedItem posters, with PageIndicator dots
 * when there is more than one page, followed by the SourceLists row of source buttons that
 * NoSavesContent also shows. Every tap builds an AssetClickEvent with movieTrackingItem or
 * sourceTrackingItem and passes it, with the activity, to the caller's click callback. Each
 * composable folds per-parameter bits into a dirty value, passes slices of it to its children, and
 * registers a restart lambda that calls it again.
 */
package com.peltador.android.features.you.youtab.composable.interests.movies

import androidx.compose.runtime.internal.rememberComposableLambda
import com.peltador.android.R

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.r0
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.i
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.b
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.p
import androidx.compose.ui.text.w

import com.peltador.android.interests.InterestType
import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.SourceData
import com.peltador.android.navigation.NavigationSource
import com.peltador.android.utils.composeutils.ModifierExtensions
import com.peltador.android.utils.composeutils.lifecycleEffect

import kotlinx.coroutines.CoroutineScope

import unnamed.ActivityLookup
import unnamed.AddIcons
import unnamed.Alignments
import unnamed.AppStrings
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.AssetClickEvent
import unnamed.BorderStrokes
import unnamed.Borders
import unnamed.Buttons
import androidx.compose.runtime.updateChangedFlags
import unnamed.Clips
import unnamed.ColorValues
import unnamed.ColumnScopes
import unnamed.CompositionHelpers
import unnamed.ContentScales
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import com.peltador.android.utils.DeviceUtils
import unnamed.Dimens
import unnamed.Effects
import unnamed.Fonts
import unnamed.IconStyles
import androidx.compose.material3.Icon
import unnamed.ImageRequestOptions
import unnamed.ImageRequests
import unnamed.Images
import unnamed.NodeUpdater
import unnamed.PagerItemScope
import unnamed.Painters
import unnamed.RowLayoutScope
import unnamed.RowScopeImpl
import unnamed.Spacers
import unnamed.StringResources
import unnamed.TextAlignment
import unnamed.TextUnits
import unnamed.Texts
import unnamed.TrackingParamConverter
import unnamed.WindowPadding
import unnamed.WindowSizeInfo
import unnamed.WindowSizes

/**
 * Lays out one outlined button per entry of interest.sources in a row with a 10dp gap; an empty
 * sources list gives an empty row. The modifier must be non-null unless bit 0x40 of defaultMask is
 * set, in which case b.c replaces it; a null modifier without that bit fails at the !! below.
 */
private fun SourceLists(
  interest: Interest.MoviesInterest,
  trackingParams: List<Any?>,
  onClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  activity: ComponentActivity?,
  isLargeScreen: Boolean,
  modifier: b?,
  composer: d,
  changed: Int,
  defaultMask: Int,
) {
  // Each parameter owns a 3-bit slot of dirty, starting at bit 1: interest uses mask 6,
  // trackingParams 0x30, onClick 0x180, and so on. A slot that changed leaves empty is filled with
  // one of two values picked by a composer call, e.g. 4 or 2 for interest, 32 or 16 for
  // trackingParams.
  var dirty = changed
  val composer = composer.C(701253134)
  if ((changed and 6) == 0) {
    dirty = dirty or (if (composer.R(interest)) 4 else 2)
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.R(trackingParams)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.R(onClick)) 256 else 128)
  }
  if ((changed and 0xC00) == 0) {
    dirty = dirty or (if (composer.x(position)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.R(activity)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.v(isLargeScreen)) 131072 else 65536)
  }
  // The modifier is the seventh parameter, so bit 0x40 of defaultMask marks it as defaulted; its
  // slot then gets 0x180000 outright instead of a composer call.
  val modifierDefault = defaultMask and 0x40
  var currentModifier = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x180000
  } else if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (composer.s(modifier)) 1048576 else 524288)
  }
  // 0x92493 keeps bit 0 plus the low bit of all seven slots, and 599186 is that mask without bit
  // 0. So the first argument is false only when bit 0 is clear and every slot holds its lower
  // value (2, 16, 128, 1024, 8192, 65536, and 524288 or the defaulted 0x180000). One higher value,
  // such as 4 for interest, makes it true; the else branch only calls composer.o.
  if (composer.f((dirty and 0x92493) != 599186, dirty and 1)) {
    if (modifierDefault != 0) {
      currentModifier = b.c
    }
    if (g.R()) {
      g.a0(
        701253134,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.interests.movies.SourceLists (MoviesInterest.kt:408)",
      )
    }
    val rowMeasurePolicy = r0.b(
      androidx.compose.foundation.layout.b.a.q(Dimens.dp(10f)),
      Alignments.top(),
      composer,
      6,
    )
    val compositeKeyHash = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
    val localMap = composer.g()
    // The !! depends on the defaultMask rule above: currentModifier is non-null here only if the
    // caller passed one or bit 0x40 was set.
    val materialized = ComposedModifierKt.e(composer, currentModifier!!)
    val nodeCompanion = ComposeUiNode.l0
    val nodeFactory = nodeCompanion.a()
    // This node sequence repeats for every layout in the file. A null composer.D() leads to
    // CompositionHelpers.invalidApplier, then the measure policy, local map, key hash and
    // materialized modifier are written through NodeUpdater in this order.
    if (composer.D() == null) {
      CompositionHelpers.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(nodeFactory)
    } else {
      composer.h()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, rowMeasurePolicy, nodeCompanion.c())
    NodeUpdater.set(updater, localMap, nodeCompanion.e())
    val setKeyHash = nodeCompanion.b()
    // The key hash is written only when updater.B() is true or updater.P() returns a different
    // value, so an equal hash is not written again.
    if (updater.B() || updater.P() != compositeKeyHash) {
      updater.I(compositeKeyHash)
      updater.d(compositeKeyHash, setKeyHash)
    }
    NodeUpdater.set(updater, materialized, nodeCompanion.d())
    val rowScope = RowScopeImpl.instance
    composer.t(1418966919)
    // Each pass of the loop reuses the handler returned by composer.P() unless invalid is true or
    // that value is d.a.a(); in those cases a new lambda is built and handed to composer.I.
    for (data in interest.sources) {
      // invalid mixes dirty tests with direct checks. (dirty and 0x380) == 256 is the onClick slot
      // at its higher value and (dirty and 0x1C00) == 2048 is the position slot at its higher
      // value. data, trackingParams and activity go through composer.R on every pass. Any true
      // part rebuilds the click lambda, so it captures the current values.
      val invalid = ((dirty and 0x380) == 256) or
        composer.R(data) or
        ((dirty and 0x1C00) == 2048) or
        composer.R(trackingParams) or
        composer.R(activity)
      var clickHandler = composer.P()
      if (invalid || clickHandler === d.a.a()) {
        // The lambda closes over this iteration's data, so each button reports its own source.
        val click = {
          onSourceClick(onClick, data, position, trackingParams, activity)
        }
        composer.I(click)
        clickHandler = click
      }
      val onSourceButtonClick = clickHandler as () -> Unit
      // Every button gets the same weight of 1f through RowLayoutScope.weight.
      val buttonModifier = RowLayoutScope.weight(
        rowScope,
        SizeKt.b(
          b.c,
          0.0f,
          Dimens.dp(44f),
          1,
          null,
        ),
        1.0f,
        false,
        2,
        null,
      )
      val shape = RoundedCornerShape(Dimens.dp(3f))
      val borderWidth = Dimens.dp(1f)
      val theme = AppTheme.Companion
      // The border is 1dp wide in the theme's outline color. The same outline color feeds the
      // button colors below, together with a copy of it made with 0.4f as the first argument.
      val border = BorderStrokes.create(
        borderWidth,
        theme.colors(composer, 6).outline(),
      )
      val buttonColors = androidx.compose.material.g.a.j(
        0L,
        theme.colors(composer, 6).outline(),
        ColorValues.copy(
          theme.colors(
            composer,
            6,
          ).outline(),
          0.4f,
          0.0f,
          0.0f,
          0.0f,
          14,
          null,
        ),
        composer,
        androidx.compose.material.g.l shl 9,
        1,
      )
      // The label is a lambda, so SourceButtonLabel picks the large or small text style from
      // isLargeScreen for each button.
      Buttons.outlined(
        onSourceButtonClick,
        buttonModifier,
        false,
        null,
        null,
        shape,
        border,
        buttonColors,
        null,
        rememberComposableLambda(
          2099650296,
          true,
          { buttonScope: RowLayoutScope, labelComposer: d, labelChanged: Int ->
            SourceButtonLabel(
              data,
              isLargeScreen,
              buttonScope,
              labelComposer,
              labelChanged,
            )
          },
          composer,
          54,
        ),
        composer,
        805306368,
        284,
      )
    }
    composer.q()
    composer.j()
    if (g.R()) {
      g.Z()
    }
  } else {
    composer.o()
  }
  // A restart lambda is registered whenever composer.E() returns a scope, whether or not the body
  // ran. It passes the original changed and defaultMask, not dirty, so the slots are worked out
  // again on the next call.
  val scope = composer.E()
  if (scope != null) {
    val restart = { restartComposer: d, flags: Int ->
      restartSourceLists(
        interest,
        trackingParams,
        onClick,
        position,
        activity,
        isLargeScreen,
        currentModifier,
        changed,
        defaultMask,
        restartComposer,
        flags,
      )
    }
    scope.updateScope(restart)
  }
}

/**
 * Builds the source's tracking event and forwards it with the activity, which may be null and is
 * passed through as is.
 */
private fun onSourceClick(
  onClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  data: SourceData,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
) {
  val trackingItem = sourceTrackingItem(data, position, trackingParams)
  onClick(trackingItem, activity)
}

/**
 * Shows data.name as button text: largeLabel when isLargeScreen is true, smallLabel otherwise,
 * both recolored with the theme's primaryText color.
 */
private fun SourceButtonLabel(
  data: SourceData,
  isLargeScreen: Boolean,
  rowScope: RowLayoutScope,
  composer: d,
  changed: Int,
) {
  // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear; in every other
  // case the text is emitted.
  if (composer.f((changed and 0x11) != 16, changed and 1)) {
    if (g.R()) {
      g.a0(
        2099650296,
        changed,
        -1,
        "com.peltador.android.features.you.youtab.composable.interests.movies.SourceLists.<anonymous>.<anonymous>.<anonymous> (MoviesInterest.kt:429)",
      )
    }
    val text = data.name
    val style: w
    if (isLargeScreen) {
      composer.t(-1221617656)
      style = w.c(AppTypography.largeLabel(), AppTheme.Companion.colors(composer, 6).primaryText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)
      composer.q()
    } else {
      composer.t(-1221482744)
      style = w.c(AppTypography.smallLabel(), AppTheme.Companion.colors(composer, 6).primaryText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)
      composer.q()
    }
    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
    if (g.R()) {
      g.Z()
    }
  } else {
    composer.o()
  }
}

/**
 * Calls SourceLists again with bit 0 added to changed before updateChangedFlags. Bit 0 is part of
 * every skip mask in this file, and the values those masks are compared with keep it clear.
 */
private fun restartSourceLists(
  interest: Interest.MoviesInterest,
  trackingParams: List<Any?>,
  onClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  activity: ComponentActivity?,
  isLargeScreen: Boolean,
  modifier: b?,
  changed: Int,
  defaultMask: Int,
  composer: d,
  flags: Int,
) {
  SourceLists(interest, trackingParams, onClick, position, activity, isLargeScreen, modifier, composer, updateChangedFlags(changed or 1), defaultMask)
}

/**
 * Builds the event for a poster tap. The movie url fills both url positions, InterestType.COLUMN's
 * type fills three positions, the navigation source is YOU_TAB_MOVIES, and position is sent as
 * text. The label is "Add more movies +" when isAddMore is true; otherwise it is the title with
 * "-movie" appended, e.g. a title of Heat gives "Heat-movie". trackingParams are passed through
 * TrackingParamConverter.convert.
 */
public fun movieTrackingItem(movie: Interest.Movie, position: Int, trackingParams: List<Any?>, isAddMore: Boolean): AssetClickEvent {
  val columnType = InterestType.COLUMN
  return AssetClickEvent(
    movie.url,
    columnType.getType(),
    movie.url,
    columnType.getType(),
    columnType.getType(),
    true,
    false,
    null,
    null,
    NavigationSource.YOU_TAB_MOVIES,
    null,
    null,
    position.toString(),
    "you tab",
    "interests-hub",
    if (isAddMore) "Add more movies +" else "${movie.title}-movie",
    null,
    null,
    null,
    TrackingParamConverter.convert(trackingParams),
    null,
    null,
    null,
    7537920,
    null,
  )
}

/**
 * Uses the same argument layout as movieTrackingItem, but takes the url from the source and uses
 * data.name unchanged as the label. These two fields are the only differences between the two
 * events.
 */
private fun sourceTrackingItem(data: SourceData, position: Int, trackingParams: List<Any?>): AssetClickEvent {
  val columnType = InterestType.COLUMN
  return AssetClickEvent(
    data.url,
    columnType.getType(),
    data.url,
    columnType.getType(),
    columnType.getType(),
    true,
    false,
    null,
    null,
    NavigationSource.YOU_TAB_MOVIES,
    null,
    null,
    position.toString(),
    "you tab",
    "interests-hub",
    data.name,
    null,
    null,
    null,
    TrackingParamConverter.convert(trackingParams),
    null,
    null,
    null,
    7537920,
    null,
  )
}

/**
 * Entry point of the section. Its modifier must be non-null unless bit 0x80 of defaultMask is set.
 * The saved branch also needs interest.sources to have at least one element, because every
 * placeholder reads sources[0].
 */
public fun MoviesInterest(
  position: Int,
  interest: Interest.MoviesInterest,
  trackingParams: List<Any?>,
  onAssetClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  reloadSavedMovies: () -> Unit,
  sendMoviesInterestImpression: () -> Unit,
  shouldReloadMoviesInterest: () -> Boolean,
  modifier: b?,
  composer: d,
  changed: Int,
  defaultMask: Int,
) {
  // Eight slots: position (mask 6, values 4 or 2), interest 0x30, trackingParams 0x180,
  // onAssetClick 0xC00, reloadSavedMovies 0x6000, sendMoviesInterestImpression 0x30000,
  // shouldReloadMoviesInterest 0x180000 and modifier 0xC00000.
  var dirty = changed
  val composer = composer.C(-72218281)
  if ((changed and 6) == 0) {
    dirty = dirty or (if (composer.x(position)) 4 else 2)
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.R(interest)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.R(trackingParams)) 256 else 128)
  }
  if ((changed and 0xC00) == 0) {
    dirty = dirty or (if (composer.R(onAssetClick)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.R(reloadSavedMovies)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.R(sendMoviesInterestImpression)) 131072 else 65536)
  }
  if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (composer.R(shouldReloadMoviesInterest)) 1048576 else 524288)
  }
  val modifierDefault = defaultMask and 0x80
  var currentModifier = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0xC00000
  } else if ((changed and 0xC00000) == 0) {
    dirty = dirty or (if (composer.s(modifier)) 8388608 else 4194304)
  }
  // 0x492493 is bit 0 plus the low bit of all eight slots, and 4793490 is the same without bit 0.
  // Bit 0 set, or any slot at its higher value, makes the first argument true.
  if (composer.f((dirty and 0x492493) != 4793490, dirty and 1)) {
    if (modifierDefault != 0) {
      currentModifier = b.c
    }
    if (g.R()) {
      g.a0(
        -72218281,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.interests.movies.MoviesInterest (MoviesInterest.kt:92)",
      )
    }
    // Both effects get Unit as their key, which is the same value on every pass; only the block
    // handed to them can change.
    val effectKey = Unit
    // 131072 is the higher value of the sendMoviesInterestImpression slot. When the slot holds it,
    // or composer.P() returns d.a.a(), a new block is built and handed to composer.I; otherwise
    // the earlier block is reused.
    val impressionInvalid = (0x70000 and dirty) == 131072
    var impressionEffect = composer.P()
    if (impressionInvalid || impressionEffect === d.a.a()) {
      val block: suspend CoroutineScope.() -> Unit = {
        sendMoviesInterestImpression()
      }
      impressionEffect = block
      composer.I(impressionEffect)
    }
    Effects.launched(effectKey, impressionEffect as suspend CoroutineScope.() -> Unit, composer, 6)
    // The reload block is rebuilt when the shouldReloadMoviesInterest slot reads 1048576 or the
    // reloadSavedMovies slot reads 16384, so it closes over the current pair of callbacks.
    val reloadInvalid = ((0x380000 and dirty) == 1048576) or ((dirty and 0xE000) == 16384)
    var reloadEffect = composer.P()
    if (reloadInvalid || reloadEffect === d.a.a()) {
      // shouldReloadMoviesInterest is asked each time the block runs, not at composition, and
      // reloadSavedMovies is called only when it returns true.
      val block: suspend CoroutineScope.() -> Unit = {
        if (shouldReloadMoviesInterest()) {
          reloadSavedMovies()
        }
      }
      reloadEffect = block
      composer.I(reloadEffect)
    }
    lifecycleEffect(effectKey, reloadEffect as suspend CoroutineScope.() -> Unit, composer, 6)
    // With no activity there is no window size: isLargeScreen is then false, and each window
    // padding in this function falls back to 16dp.
    val activity = ActivityLookup.currentActivity(composer, 0)
    var windowSize: WindowSizeInfo? = null
    if (activity == null) {
      composer.t(324532294)
    } else {
      composer.t(324532295)
      windowSize = WindowSizes.calculate(activity, composer, 0)
    }
    composer.q()
    // A large screen needs a window size that DeviceUtils.isCompact returns false for.
    val isLargeScreen = windowSize != null && !DeviceUtils.isCompact(windowSize)
    val paddedModifier = l0.r(
      currentModifier!!,
      0.0f,
      0.0f,
      0.0f,
      if (windowSize != null) WindowPadding.horizontal(windowSize) else Dimens.dp(16f),
      7,
      null,
    )
    val columnMeasurePolicy = l.a(
      androidx.compose.foundation.layout.b.a.j(),
      Alignments.start(),
      composer,
      0,
    )
    val compositeKeyHash = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
    val localMap = composer.g()
    val materialized = ComposedModifierKt.e(composer, paddedModifier)
    val nodeCompanion = ComposeUiNode.l0
    val nodeFactory = nodeCompanion.a()
    if (composer.D() == null) {
      CompositionHelpers.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(nodeFactory)
    } else {
      composer.h()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, columnMeasurePolicy, nodeCompanion.c())
    NodeUpdater.set(updater, localMap, nodeCompanion.e())
    val setKeyHash = nodeCompanion.b()
    if (updater.B() || updater.P() != compositeKeyHash) {
      updater.I(compositeKeyHash)
      updater.d(compositeKeyHash, setKeyHash)
    }
    NodeUpdater.set(updater, materialized, nodeCompanion.d())
    val columnScope = ColumnScopes.instance
    // savedCount, not movies.size, picks the branch: 0 gives the empty-state layout, and any other
    // value gives the pager even if movies is empty.
    if (interest.savedCount == 0) {
      composer.t(1146446128)
      // The flag argument maps this function's slots onto NoSavesContent's first four: (dirty shr
      // 3) and 0xE moves interest from bits 4-6 to bits 1-3. The other shifts move onAssetClick,
      // position and trackingParams the same way. activity is local here, so its slot and the
      // modifier's stay zero, and defaultMask 32 makes NoSavesContent use b.c.
      NoSavesContent(
        interest,
        onAssetClick,
        position,
        trackingParams,
        activity,
        null,
        composer,
        ((dirty shr 3) and 0xE) or ((dirty shr 6) and 0x70) or ((dirty shl 6) and 0x380) or ((dirty shl 3) and 0x1C00),
        32,
      )
      composer.q()
    } else {
      composer.t(1146741279)
      // The padding goes into a fresh mutable copy, so interest.movies itself is not changed.
      val displayList = interest.movies.toMutableList()
      val twoRows: Boolean
      if (isLargeScreen) {
        composer.t(1006828827)
        // Orientation comes from the Context read through composer.c. SavesPage reads it the same
        // way, so pageSize and SavesPage's row split follow the same DeviceUtils.isLandscape test.
        twoRows = !DeviceUtils.isLandscape(composer.c(AndroidCompositionLocals_androidKt.g()) as Context)
        composer.q()
      } else {
        composer.t(1146923802)
        composer.q()
        twoRows = false
      }
      // Resulting layouts: compact gives pageSize 6 and itemsPerRow 3, which SavesPage shows as
      // two rows of 3. Large portrait gives 12 and 6, two rows of 6. Large landscape gives 6 and
      // 6, a single row that matches SavesPage dropping the second row in landscape.
      val pageSize = if (twoRows) 12 else 6
      val itemsPerRow = if (isLargeScreen) 6 else 3
      // Appends placeholder tiles after the saved movies
      val placeholderCount = pageSize - displayList.size % pageSize
      for (index in 0 until placeholderCount) {
        // Each placeholder is built from interest.sources[0].url, which throws
        // IndexOutOfBoundsException when sources is empty.
        displayList.add(
          Interest.Movie.placeholder(interest.sources[0].url),
        )
      }
      // (dirty and 0x70) keeps interest in slot 2, and (dirty shr 3) and 0x380 moves onAssetClick
      // from slot 4 to slot 3. (dirty shl 9) and 0x1C00 moves position from slot 1 to slot 4, and
      // (dirty shl 6) and 0xE000 moves trackingParams from slot 3 to slot 5. displayList,
      // activity, pageSize and itemsPerRow are computed here, so their slots start empty;
      // defaultMask 256 marks the modifier as defaulted.
      SavesContent(
        displayList,
        interest,
        onAssetClick,
        position,
        trackingParams,
        activity,
        pageSize,
        itemsPerRow,
        null,
        composer,
        (dirty and 0x70) or ((dirty shr 3) and 0x380) or ((dirty shl 9) and 0x1C00) or ((dirty shl 6) and 0xE000),
        256,
      )
      composer.q()
    }
    composer.j()
    if (g.R()) {
      g.Z()
    }
  } else {
    composer.o()
  }
  // Same restart pattern as SourceLists: the lambda captures the original changed and defaultMask
  // together with the resolved currentModifier.
  val scope = composer.E()
  if (scope != null) {
    val restart = { restartComposer: d, flags: Int ->
      restartMoviesInterest(
        position,
        interest,
        trackingParams,
        onAssetClick,
        reloadSavedMovies,
        sendMoviesInterestImpression,
        shouldReloadMoviesInterest,
        currentModifier,
        changed,
        defaultMask,
        restartComposer,
        flags,
      )
    }
    scope.updateScope(restart)
  }
}

/**
 * Calls MoviesInterest again with bit 0 added to changed before updateChangedFlags, with the same
 * defaultMask, so the modifier default is applied again.
 */
private fun restartMoviesInterest(
  position: Int,
  interest: Interest.MoviesInterest,
  trackingParams: List<Any?>,
  onAssetClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  reloadSavedMovies: () -> Unit,
  sendMoviesInterestImpression: () -> Unit,
  shouldReloadMoviesInterest: () -> Boolean,
  modifier: b?,
  changed: Int,
  defaultMask: Int,
  composer: d,
  flags: Int,
) {
  MoviesInterest(
    position,
    interest,
    trackingParams,
    onAssetClick,
    reloadSavedMovies,
    sendMoviesInterestImpression,
    shouldReloadMoviesInterest,
    modifier,
    composer,
    updateChangedFlags(changed or 1),
    defaultMask,
  )
}

/**
 * Empty-state layout: a full-width column, centered horizontally, holding the movies_interest
 * drawable, the no-saves message and SourceLists. The modifier must be non-null unless bit 0x20 of
 * defaultMask is set.
 */
private fun NoSavesContent(
  interest: Interest.MoviesInterest,
  onClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
  modifier: b?,
  composer: d,
  changed: Int,
  defaultMask: Int,
) {
  var dirty = changed
  val composer = composer.C(-1177781658)
  if ((changed and 6) == 0) {
    dirty = dirty or (if (composer.R(interest)) 4 else 2)
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.R(onClick)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.x(position)) 256 else 128)
  }
  if ((changed and 0xC00) == 0) {
    dirty = dirty or (if (composer.R(trackingParams)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.R(activity)) 16384 else 8192)
  }
  val modifierDefault = defaultMask and 0x20
  if (modifierDefault != 0) {
    dirty = dirty or 0x30000
  } else if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.s(modifier)) 131072 else 65536)
  }
  var currentModifier = modifier
  // Six slots here, with mask 0x12493 compared against 74898. As elsewhere, only bit 0 clear with
  // every slot at its lower value leads to the else branch.
  if (composer.f((dirty and 0x12493) != 74898, dirty and 1)) {
    if (modifierDefault != 0) {
      currentModifier = b.c
    }
    if (g.R()) {
      g.a0(
        -1177781658,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.interests.movies.NoSavesContent (MoviesInterest.kt:349)",
      )
    }
    // The window size is computed again from activity. A null activity gives no size, so
    // isLargeScreen is false and the padding is 16dp.
    val windowSize: WindowSizeInfo?
    if (activity == null) {
      composer.t(-1705150409)
      composer.q()
      windowSize = null
    } else {
      composer.t(-1705150408)
      windowSize = WindowSizes.calculate(activity, composer, 0)
      composer.q()
    }
    val isLargeScreen = windowSize != null && !DeviceUtils.isCompact(windowSize)
    val paddedModifier = l0.p(
      SizeKt.h(currentModifier!!, 0.0f, 1, null),
      if (windowSize != null) WindowPadding.horizontal(windowSize) else Dimens.dp(16f),
      0.0f,
      2,
      null,
    )
    val horizontalAlignment = Alignments.centerHorizontally()
    val columnMeasurePolicy = l.a(
      androidx.compose.foundation.layout.b.a.e(),
      horizontalAlignment,
      composer,
      54,
    )
    val compositeKeyHash = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
    val localMap = composer.g()
    val materialized = ComposedModifierKt.e(composer, paddedModifier)
    val nodeCompanion = ComposeUiNode.l0
    val nodeFactory = nodeCompanion.a()
    if (composer.D() == null) {
      CompositionHelpers.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(nodeFactory)
    } else {
      composer.h()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, columnMeasurePolicy, nodeCompanion.c())
    NodeUpdater.set(updater, localMap, nodeCompanion.e())
    val setKeyHash = nodeCompanion.b()
    if (updater.B() || updater.P() != compositeKeyHash) {
      updater.I(compositeKeyHash)
      updater.d(compositeKeyHash, setKeyHash)
    }
    NodeUpdater.set(updater, materialized, nodeCompanion.d())
    val columnScope = ColumnScopes.instance
    val painter = Painters.resource(R.drawable.movies_interest, composer, 0)
    val contentScale = ContentScales.fit()
    val baseModifier = b.c
    // The sizing fraction is 0.5f on large screens and 1.0f otherwise, with 760dp passed next, and
    // the image is scaled with ContentScales.fit.
    Images.image(
      painter,
      null,
      SizeKt.k(SizeKt.g(baseModifier, if (isLargeScreen) 0.5f else 1.0f), 0.0f, Dimens.dp(760f), 1, null),
      null,
      contentScale,
      0.0f,
      null,
      composer,
      24624,
      104,
    )
    // largeSpacing is the 20dp gap under the image, and also the gap above SourceLists on large
    // screens; compact screens use 12dp for that second gap.
    val largeSpacing = 20f
    Spacers.spacer(SizeKt.r(baseModifier, Dimens.dp(largeSpacing)), composer, 6)
    val text = StringResources.string(AppStrings.movies_interest_no_saves, composer, 0)
    // The message is 18sp on compact screens and 20sp on large ones, with a fixed 21.6sp line
    // height, a weight value of 300 and the primaryText color. Large screens center it; others
    // align it to the start.
    val fontSize = TextUnits.intSp(if (!isLargeScreen) 18 else 20)
    val lineHeight = TextUnits.doubleSp(21.6)
    val fontFamily = Fonts.defaultFamily()
    val fontWeight = p(300)
    val color = AppTheme.Companion.colors(composer, 6).primaryText()
    val style = w(color, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null,
      null, null, 0, 0, null, 16646104, null)
    val alignments = TextAlignment.Companion
    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, TextAlignment.box(if (isLargeScreen) alignments.center() else alignments.start()), 0L, 0, false, 0, 0, null, style,
      composer, 0, 0, 65022)
    Spacers.spacer(SizeKt.r(baseModifier, Dimens.dp(if (!isLargeScreen) 12f else largeSpacing)), composer, 0)
    val sourcesModifier = l0.p(
      baseModifier,
      if (windowSize != null) WindowPadding.horizontal(windowSize) else Dimens.dp(16f),
      0.0f,
      2,
      null,
    )
    // shifted is dirty shl 3. The flag argument keeps interest in slot 1 and pulls trackingParams
    // down from slot 4 to slot 2 with shr 6. Through shifted it moves onClick from slot 2 to 3 and
    // position from slot 3 to 4, and it keeps activity in slot 5. isLargeScreen and the modifier
    // are computed here, so their slots stay empty; defaultMask 0 means sourcesModifier is used as
    // given.
    val shifted = dirty shl 3
    SourceLists(
      interest,
      trackingParams,
      onClick,
      position,
      activity,
      isLargeScreen,
      sourcesModifier,
      composer,
      (dirty and 0xE) or ((dirty shr 6) and 0x70) or (shifted and 0x380) or (shifted and 0x1C00) or (0xE000 and dirty),
      0,
    )
    composer.j()
    if (g.R()) {
      g.Z()
    }
  } else {
    composer.o()
  }
  val scope = composer.E()
  if (scope != null) {
    val restart = { restartComposer: d, flags: Int ->
      restartNoSavesContent(
        interest,
        onClick,
        position,
        trackingParams,
        activity,
        currentModifier,
        changed,
        defaultMask,
        restartComposer,
        flags,
      )
    }
    scope.updateScope(restart)
  }
}

private fun restartNoSavesContent(
  interest: Interest.MoviesInterest,
  onClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
  modifier: b?,
  changed: Int,
  defaultMask: Int,
  composer: d,
  flags: Int,
) {
  NoSavesContent(interest, onClick, position, trackingParams, activity, modifier, composer, updateChangedFlags(changed or 1), defaultMask)
}

/**
 * Draws one 8dp dot, clipped to CircleShape, for each index from 0 below state.J(). The dot whose
 * index equals state.x() uses primaryText and the others use inactiveIndicator.
 */
private fun PageIndicator(state: PagerState, composer: d, changed: Int) {
  var dirty = changed
  val composer = composer.C(746539549)
  if ((changed and 6) == 0) {
    dirty = dirty or (if (composer.s(state)) 4 else 2)
  }
  // (dirty and 3) != 2 is false only when bit 0 is clear and the state slot holds 2.
  if (composer.f((dirty and 3) != 2, dirty and 1)) {
    if (g.R()) {
      g.a0(
        746539549,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.interests.movies.PageIndicator (MoviesInterest.kt:258)",
      )
    }
    val rowModifier = SizeKt.h(
      SizeKt.A(
        b.c,
        null,
        false,
        3,
        null,
      ),
      0.0f,
      1,
      null,
    )
    val rowMeasurePolicy = r0.b(
      androidx.compose.foundation.layout.b.a.e(),
      Alignments.top(),
      composer,
      6,
    )
    val compositeKeyHash = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
    val localMap = composer.g()
    val materialized = ComposedModifierKt.e(composer, rowModifier)
    val nodeCompanion = ComposeUiNode.l0
    val nodeFactory = nodeCompanion.a()
    if (composer.D() == null) {
      CompositionHelpers.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(nodeFactory)
    } else {
      composer.h()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, rowMeasurePolicy, nodeCompanion.c())
    NodeUpdater.set(updater, localMap, nodeCompanion.e())
    val setKeyHash = nodeCompanion.b()
    if (updater.B() || updater.P() != compositeKeyHash) {
      updater.I(compositeKeyHash)
      updater.d(compositeKeyHash, setKeyHash)
    }
    NodeUpdater.set(updater, materialized, nodeCompanion.d())
    val rowScope = RowScopeImpl.instance
    composer.t(619508255)
    // The page count is read once, before the loop, so every dot in this pass comes from the same
    // count.
    val pageCount = state.J()
    for (page in 0 until pageCount) {
      val dotColor: Long
      if (state.x() == page) {
        composer.t(-2034915183)
        dotColor = AppTheme.Companion.colors(composer, 6).primaryText()
        composer.q()
      } else {
        composer.t(-2034837652)
        dotColor = AppTheme.Companion.colors(composer, 6).inactiveIndicator()
        composer.q()
      }
      androidx.compose.foundation.layout.g.b(
        SizeKt.r(
          BackgroundKt.d(
            Clips.clip(
              l0.n(
                b.c,
                Dimens.dp(2f),
              ),
              CircleShape,
            ),
            dotColor,
            null,
            2,
            null,
          ),
          Dimens.dp(8f),
        ),
        composer,
        0,
      )
    }
    composer.q()
    composer.j()
    if (g.R()) {
      g.Z()
    }
  } else {
    composer.o()
  }
  val scope = composer.E()
  if (scope != null) {
    scope.updateScope { restartComposer: d, flags: Int -> restartPageIndicator(state, changed, restartComposer, flags) }
  }
}

/**
 * Calls PageIndicator again with bit 0 added to changed before updateChangedFlags.
 */
private fun restartPageIndicator(state: PagerState, changed: Int, composer: d, flags: Int) {
  PageIndicator(state, composer, updateChangedFlags(changed or 1))
}

/**
 * One poster tile: a clickable column holding a box with the movie image at the given width, plus
 * an add icon when the image url is blank. A blank imageUrl is what marks a placeholder tile: it
 * switches the fallback drawable, shows the icon and changes the click label.
 */
private fun SavedItem(
  movie: Interest.Movie,
  onClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
  width: Float,
  composer: d,
  changed: Int,
) {
  var dirty = changed
  val composer = composer.C(-1319636276)
  if ((changed and 6) == 0) {
    dirty = dirty or (if (composer.R(movie)) 4 else 2)
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.R(onClick)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.x(position)) 256 else 128)
  }
  if ((changed and 0xC00) == 0) {
    dirty = dirty or (if (composer.R(trackingParams)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.R(activity)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.w(width)) 131072 else 65536)
  }
  if (composer.f((dirty and 0x12493) != 74898, dirty and 1)) {
    if (g.R()) {
      g.a0(
        -1319636276,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.interests.movies.SavedItem (MoviesInterest.kt:290)",
      )
    }
    val theme = AppTheme.Companion
    val borderColor = theme.colors(composer, 6).imageBorder()
    val verticalArrangement = androidx.compose.foundation.layout.b.a.j()
    val horizontalAlignment = Alignments.start()
    val baseModifier = b.c
    // (dirty and 0x380) == 256 is the position slot at its higher value and (dirty and 0x70) == 32
    // is the onClick slot. movie, trackingParams and activity go through composer.R, and any true
    // part rebuilds the click lambda.
    val invalid = ((dirty and 0x380) == 256) or
      (((dirty and 0x70) == 32) or composer.R(movie)) or
      composer.R(trackingParams) or
      composer.R(activity)
    var clickHandler = composer.P()
    if (invalid || clickHandler === d.a.a()) {
      clickHandler = {
        onSavedItemClick(
          onClick,
          movie,
          position,
          trackingParams,
          activity,
        )
      }
      composer.I(clickHandler)
    }
    val clickableModifier = ClickableKt.j(
      baseModifier,
      false,
      null,
      null,
      null,
      clickHandler as () -> Unit,
      15,
      null,
    )
    val columnMeasurePolicy = l.a(
      verticalArrangement,
      horizontalAlignment,
      composer,
      54,
    )
    val compositeKeyHash = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
    val localMap = composer.g()
    val materialized = ComposedModifierKt.e(composer, clickableModifier)
    val nodeCompanion = ComposeUiNode.l0
    val nodeFactory = nodeCompanion.a()
    if (composer.D() == null) {
      CompositionHelpers.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(nodeFactory)
    } else {
      composer.h()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, columnMeasurePolicy, nodeCompanion.c())
    NodeUpdater.set(updater, localMap, nodeCompanion.e())
    val setKeyHash = nodeCompanion.b()
    if (updater.B() || updater.P() != compositeKeyHash) {
      updater.I(compositeKeyHash)
      updater.d(compositeKeyHash, setKeyHash)
    }
    NodeUpdater.set(updater, materialized, nodeCompanion.d())
    val columnScope = ColumnScopes.instance
    // A blank imageUrl selects ic_books_empty_vector and any other url selects
    // ic_placeholder_vector. The same resource is used for both the placeholder and the error
    // painter below.
    val placeholderRes = if (movie.imageUrl.isBlank()) R.drawable.ic_books_empty_vector else R.drawable.ic_placeholder_vector
    val boxMeasurePolicy = androidx.compose.foundation.layout.g.i(
      Alignments.topStart(),
      false,
    )
    val compositeKeyHash2 = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
    val localMap2 = composer.g()
    val materialized2 = ComposedModifierKt.e(composer, baseModifier)
    val nodeFactory2 = nodeCompanion.a()
    if (composer.D() == null) {
      CompositionHelpers.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(nodeFactory2)
    } else {
      composer.h()
    }
    val updater2 = NodeUpdater.of(composer)
    NodeUpdater.set(updater2, boxMeasurePolicy, nodeCompanion.c())
    NodeUpdater.set(updater2, localMap2, nodeCompanion.e())
    val setKeyHash2 = nodeCompanion.b()
    if (updater2.B() || updater2.P() != compositeKeyHash2) {
      updater2.I(compositeKeyHash2)
      updater2.d(compositeKeyHash2, setKeyHash2)
    }
    NodeUpdater.set(updater2, materialized2, nodeCompanion.d())
    val boxScope = BoxScopeInstance.a
    // The request is built for movie.imageUrl with crossfade set to true, using the Context read
    // through composer.c.
    val imageRequest = ImageRequestOptions.crossfade(ImageRequests.Builder(composer.c(AndroidCompositionLocals_androidKt.g()) as Context).data(movie.imageUrl), true).build()
    val placeholderPainter = Painters.resource(placeholderRes, composer, 0)
    val errorPainter = Painters.resource(placeholderRes, composer, 0)
    val imageModifier = AspectRatioKt.b(
      SizeKt.w(baseModifier, width),
      0.6363636f,
      false,
      2,
      null,
    )
    // isPlaceholder and the border lambda go to ModifierExtensions.conditional. The lambda is
    // rebuilt when composer.y(borderColor) returns true or composer.P() returns d.a.a(), so it
    // holds the current imageBorder color.
    val isPlaceholder = movie.imageUrl.isBlank()
    val borderColorChanged = composer.y(borderColor)
    var borderModifier = composer.P()
    if (borderColorChanged || borderModifier === d.a.a()) {
      borderModifier = { target: b -> conditionalBorder(borderColor, target) }
      composer.I(borderModifier)
    }
    coil3.compose.e.b(
      imageRequest,
      null,
      ModifierExtensions.conditional(
        imageModifier,
        isPlaceholder,
        borderModifier as (b) -> b,
      ),
      placeholderPainter,
      errorPainter,
      null,
      null,
      null,
      null,
      null,
      ContentScales.crop(),
      0.0f,
      null,
      0,
      false,
      composer,
      48,
      6,
      31712,
    )
    // Placeholder tiles get a 30dp filled add icon, aligned to the center of the box and tinted
    // with iconTint.
    if (movie.imageUrl.isBlank()) {
      composer.t(-566112485)
      Icon(
        AddIcons.add(IconStyles.filled()),
        null,
        boxScope.a(
          SizeKt.r(
            baseModifier,
            Dimens.dp(30f),
          ),
          Alignments.center(),
        ),
        theme.colors(composer, 6).iconTint(),
        composer,
        48,
        0,
      )
    } else {
      composer.t(-579273318)
    }
    composer.q()
    composer.j()
    composer.j()
    if (g.R()) {
      g.Z()
    }
  } else {
    composer.o()
  }
  val scope = composer.E()
  if (scope != null) {
    val restart = { restartComposer: d, flags: Int ->
      restartSavedItem(
        movie,
        onClick,
        position,
        trackingParams,
        activity,
        width,
        changed,
        restartComposer,
        flags,
      )
    }
    scope.updateScope(restart)
  }
}

/**
 * isAddMore comes from the same blank-imageUrl test that draws the add icon, so a tap on a tile
 * showing the icon sends "Add more movies +" as its label.
 */
private fun onSavedItemClick(
  onClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  movie: Interest.Movie,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
) {
  val trackingItem = movieTrackingItem(
    movie,
    position,
    trackingParams,
    movie.imageUrl.isBlank(),
  )
  onClick(trackingItem, activity)
}

/**
 * Border used by SavedItem: 1dp wide, in the given color, with 3dp rounded corners.
 */
private fun conditionalBorder(color: Long, receiver: b): b {
  return Borders.border(receiver, Dimens.dp(1f), color, RoundedCornerShape(Dimens.dp(3f)))
}

private fun restartSavedItem(
  movie: Interest.Movie,
  onClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
  width: Float,
  changed: Int,
  composer: d,
  flags: Int,
) {
  SavedItem(movie, onClick, position, trackingParams, activity, width, composer, updateChangedFlags(changed or 1))
}

/**
 * Pager layout for saved movies. displayList must hold whole pages of pageSize items, and pageSize
 * must be above 0: pageCount divides by it, and SavesPage takes subLists that throw past the end.
 * MoviesInterest meets this by padding. The modifier must be non-null unless bit 0x100 of
 * defaultMask is set.
 */
public fun SavesContent(
  displayList: List<Interest.Movie>,
  interest: Interest.MoviesInterest,
  onAssetClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
  pageSize: Int,
  itemsPerRow: Int,
  modifier: b?,
  composer: d,
  changed: Int,
  defaultMask: Int,
) {
  var dirty = changed
  val composer = composer.C(817711489)
  if ((changed and 6) == 0) {
    dirty = dirty or (if (composer.R(displayList)) 4 else 2)
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.R(interest)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.R(onAssetClick)) 256 else 128)
  }
  if ((changed and 0xC00) == 0) {
    dirty = dirty or (if (composer.x(position)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.R(trackingParams)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.R(activity)) 131072 else 65536)
  }
  if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (composer.x(pageSize)) 1048576 else 524288)
  }
  if ((0xC00000 and changed) == 0) {
    dirty = dirty or (if (composer.x(itemsPerRow)) 8388608 else 4194304)
  }
  val modifierDefault = defaultMask and 0x100
  var currentModifier = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x6000000
  } else if ((changed and 0x6000000) == 0) {
    dirty = dirty or (if (composer.s(modifier)) 67108864 else 33554432)
  }
  // Nine slots, with mask 0x2492493 compared against 38347922; the rule is the same as in the
  // other composables.
  if (composer.f((dirty and 0x2492493) != 38347922, dirty and 1)) {
    if (modifierDefault != 0) {
      currentModifier = b.c
    }
    if (g.R()) {
      g.a0(
        817711489,
        dirty,
        -1,
        "com.peltador.android.features.you.youtab.composable.interests.movies.SavesContent (MoviesInterest.kt:158)",
      )
    }
    val windowSize: WindowSizeInfo?
    if (activity == null) {
      composer.t(-611078660)
      composer.q()
      windowSize = null
    } else {
      composer.t(-611078659)
      windowSize = WindowSizes.calculate(activity, composer, 0)
      composer.q()
    }
    val isLargeScreen = windowSize != null && !DeviceUtils.isCompact(windowSize)
    // Width of one poster: screen width minus paddings and gaps, split per row and capped at 175dp
    val horizontalPadding = if (windowSize != null) WindowPadding.horizontal(windowSize) else Dimens.dp(16f)
    val gutter = Dimens.dp(20.0f)
    val sides = 2f
    val gutters = Dimens.dp(gutter * sides)
    val itemGaps = Dimens.dp(Dimens.dp(16.0f) * (itemsPerRow - 1))
    // reservedWidth is twice the horizontal padding, plus two 20dp gutters, plus 16dp between each
    // pair of items. With 16dp padding and 3 items that is 32 + 40 + 32 = 104.
    val reservedWidth = Dimens.dp(Dimens.dp(Dimens.dp(horizontalPadding * sides) + gutters) + itemGaps)
    // A null activity falls back to a 375dp screen width. With a 360dp screen and 104 reserved,
    // each item gets (360 - 104) / 3 ≈ 85.3dp.
    var itemWidth = Dimens.dp(Dimens.dp((if (activity != null) Dimens.dp(DeviceUtils.screenWidthDp(activity).toFloat()) else Dimens.dp(375f)) - reservedWidth) / itemsPerRow)
    val maxItemWidth = 175f
    // Wide windows are clamped: 1300dp with 16dp padding and 6 per row reserves 32 + 40 + 80 =
    // 152, which gives 191.3, and that becomes 175.
    if (Dimens.compare(itemWidth, Dimens.dp(maxItemWidth)) > 0) {
      itemWidth = Dimens.dp(maxItemWidth)
    }
    // pageCountProvider is rebuilt when composer.R(displayList) is true or the pageSize slot reads
    // 1048576. It is handed to i.n, whose result is the PagerState used by the pager and by
    // PageIndicator.
    val pageCountInvalid = composer.R(displayList) or ((0x380000 and dirty) == 1048576)
    var pageCountProvider = composer.P()
    if (pageCountInvalid || pageCountProvider === d.a.a()) {
      pageCountProvider = {
        pageCount(
          displayList,
          pageSize,
        )
      }
      composer.I(pageCountProvider)
    }
    val state = i.n(
      0,
      0.0f,
      pageCountProvider as () -> Int,
      composer,
      0,
      3,
    )
    val columnMeasurePolicy = l.a(
      androidx.compose.foundation.layout.b.a.j(),
      Alignments.start(),
      composer,
      0,
    )
    val compositeKeyHash = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
    val localMap = composer.g()
    val materialized = ComposedModifierKt.e(composer, currentModifier!!)
    val nodeCompanion = ComposeUiNode.l0
    val nodeFactory = nodeCompanion.a()
    if (composer.D() == null) {
      CompositionHelpers.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(nodeFactory)
    } else {
      composer.h()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, columnMeasurePolicy, nodeCompanion.c())
    NodeUpdater.set(updater, localMap, nodeCompanion.e())
    val setKeyHash = nodeCompanion.b()
    if (updater.B() || updater.P() != compositeKeyHash) {
      updater.I(compositeKeyHash)
      updater.d(compositeKeyHash, setKeyHash)
    }
    NodeUpdater.set(updater, materialized, nodeCompanion.d())
    val columnScope = ColumnScopes.instance
    // pageItemWidth copies the clamped var into a val, so the page lambda captures a fixed width.
    val pageItemWidth = itemWidth
    // Each page is drawn by SavesPage with its page index; all pages share the same width,
    // pageSize, itemsPerRow and callbacks.
    PagerKt.g(
      state,
      null,
      null,
      null,
      0,
      0.0f,
      null,
      null,
      true,
      false,
      null,
      null,
      null,
      null,
      rememberComposableLambda(
        1603476074,
        true,
        { pagerScope: PagerItemScope, page: Int, pageComposer: d, pageChanged: Int ->
          SavesPage(
            pageSize,
            displayList,
            itemsPerRow,
            isLargeScreen,
            onAssetClick,
            position,
            trackingParams,
            activity,
            pageItemWidth,
            pagerScope,
            page,
            pageComposer,
            pageChanged,
          )
        },
        composer,
        54,
      ),
      composer,
      100663296,
      24576,
      16126,
    )
    val baseModifier = b.c
    Spacers.spacer(
      SizeKt.i(
        baseModifier,
        Dimens.dp(20f),
      ),
      composer,
      6,
    )
    // The dots and their 12dp spacer appear only when state.J() is above 1; the 20dp spacer above
    // them is always there.
    if (state.J() > 1) {
      composer.t(1080108848)
      PageIndicator(state, composer, 0)
      Spacers.spacer(
        SizeKt.i(baseModifier, Dimens.dp(12f)),
        composer,
        6,
      )
    } else {
      composer.t(1069815639)
    }
    composer.q()
    val sourcesModifier = l0.p(
      baseModifier,
      if (windowSize != null) WindowPadding.horizontal(windowSize) else Dimens.dp(16f),
      0.0f,
      2,
      null,
    )
    // shifted is dirty shr 3. It moves interest from slot 2 to 1 and activity from slot 6 to 5,
    // while dirty shr 9 moves trackingParams from slot 5 to 2. onAssetClick and position stay in
    // slots 3 and 4, and the isLargeScreen and modifier slots stay empty.
    val shifted = dirty shr 3
    SourceLists(
      interest,
      trackingParams,
      onAssetClick,
      position,
      activity,
      isLargeScreen,
      sourcesModifier,
      composer,
      (shifted and 0xE) or ((dirty shr 9) and 0x70) or (dirty and 0x380) or (dirty and 0x1C00) or (shifted and 0xE000),
      0,
    )
    composer.j()
    if (g.R()) {
      g.Z()
    }
  } else {
    composer.o()
  }
  val scope = composer.E()
  if (scope != null) {
    scope.updateScope { restartComposer: d, flags: Int ->
      restartSavesContent(
        displayList,
        interest,
        onAssetClick,
        position,
        trackingParams,
        activity,
        pageSize,
        itemsPerRow,
        currentModifier,
        changed,
        defaultMask,
        restartComposer,
        flags,
      )
    }
  }
}

/**
 * Draws one page as a column of one or two rows of SavedItem tiles. It has no dirty check of its
 * own and always emits its content.
 */
private fun SavesPage(
  pageSize: Int,
  displayList: List<Interest.Movie>,
  itemsPerRow: Int,
  isLargeScreen: Boolean,
  onAssetClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
  itemWidth: Float,
  pagerScope: PagerItemScope,
  page: Int,
  composer: d,
  changed: Int,
) {
  if (g.R()) {
    g.a0(
      1603476074,
      changed,
      -1,
      "com.peltador.android.features.you.youtab.composable.interests.movies.SavesContent.<anonymous>.<anonymous> (MoviesInterest.kt:179)",
    )
  }
  // For pageSize 12 and itemsPerRow 6, page 1 starts at 12: the first row shows items 12-17 and
  // the second row items 18-23.
  val pageStart = page * pageSize
  val firstRowEnd = pageStart + itemsPerRow
  val firstRow = displayList.subList(pageStart, firstRowEnd)
  val secondRow: List<Interest.Movie>
  // In landscape the second row is empty whatever pageSize is, so only the first itemsPerRow items
  // of each page are drawn.
  if (DeviceUtils.isLandscape(composer.c(AndroidCompositionLocals_androidKt.g()) as Context)) {
    secondRow = emptyList()
  } else {
    // This subList needs pageStart + pageSize to be at most displayList.size, or it throws
    // IndexOutOfBoundsException; the padding in MoviesInterest keeps the list long enough.
    secondRow = displayList.subList(firstRowEnd, pageStart + pageSize)
  }
  val baseModifier = b.c
  val arrangement = androidx.compose.foundation.layout.b.a
  val verticalArrangement = arrangement.j()
  val columnMeasurePolicy = l.a(verticalArrangement, Alignments.start(), composer, 0)
  val compositeKeyHash = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
  val localMap = composer.g()
  val materialized = ComposedModifierKt.e(composer, baseModifier)
  val nodeCompanion = ComposeUiNode.l0
  val nodeFactory = nodeCompanion.a()
  if (composer.D() == null) {
    CompositionHelpers.invalidApplier()
  }
  composer.l()
  if (composer.B()) {
    composer.U(nodeFactory)
  } else {
    composer.h()
  }
  val updater = NodeUpdater.of(composer)
  NodeUpdater.set(updater, columnMeasurePolicy, nodeCompanion.c())
  NodeUpdater.set(updater, localMap, nodeCompanion.e())
  val setKeyHash = nodeCompanion.b()
  if (updater.B() || updater.P() != compositeKeyHash) {
    updater.I(compositeKeyHash)
    updater.d(compositeKeyHash, setKeyHash)
  }
  NodeUpdater.set(updater, materialized, nodeCompanion.d())
  val columnScope = ColumnScopes.instance
  val rowMeasurePolicy = r0.b(arrangement.q(Dimens.dp(16.0f)), Alignments.top(), composer, 54)
  val compositeKeyHash2 = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
  val localMap2 = composer.g()
  val materialized2 = ComposedModifierKt.e(composer, baseModifier)
  val nodeFactory2 = nodeCompanion.a()
  if (composer.D() == null) {
    CompositionHelpers.invalidApplier()
  }
  composer.l()
  if (composer.B()) {
    composer.U(nodeFactory2)
  } else {
    composer.h()
  }
  val updater2 = NodeUpdater.of(composer)
  NodeUpdater.set(updater2, rowMeasurePolicy, nodeCompanion.c())
  NodeUpdater.set(updater2, localMap2, nodeCompanion.e())
  val setKeyHash2 = nodeCompanion.b()
  if (updater2.B() || updater2.P() != compositeKeyHash2) {
    updater2.I(compositeKeyHash2)
    updater2.d(compositeKeyHash2, setKeyHash2)
  }
  NodeUpdater.set(updater2, materialized2, nodeCompanion.d())
  val rowScope = RowScopeImpl.instance
  // On large screens a 4dp spacer sits at each end of a row, and a 0dp one on other screens; tiles
  // inside a row are 16dp apart.
  Spacers.spacer(SizeKt.w(baseModifier, Dimens.dp(if (isLargeScreen) 4f else 0f)), composer, 0)
  composer.t(1430694167)
  for (movie in firstRow) {
    SavedItem(movie, onAssetClick, position, trackingParams, activity, itemWidth, composer, 0)
  }
  composer.q()
  val rowModifier = b.c
  Spacers.spacer(SizeKt.w(rowModifier, Dimens.dp(if (isLargeScreen) 4f else 0f)), composer, 0)
  composer.j()
  // The second row gets a 10dp spacer above it and the same end spacers and gaps as the first row.
  if (!secondRow.isEmpty()) {
    composer.t(1036648022)
    Spacers.spacer(SizeKt.i(rowModifier, Dimens.dp(10f)), composer, 6)
    val rowMeasurePolicy2 = r0.b(androidx.compose.foundation.layout.b.a.q(Dimens.dp(16.0f)), Alignments.top(), composer, 54)
    val compositeKeyHash3 = java.lang.Long.hashCode(CompositionHelpers.compositeKeyHash(composer, 0))
    val localMap3 = composer.g()
    val materialized3 = ComposedModifierKt.e(composer, rowModifier)
    val nodeCompanion2 = ComposeUiNode.l0
    val nodeFactory3 = nodeCompanion2.a()
    if (composer.D() == null) {
      CompositionHelpers.invalidApplier()
    }
    composer.l()
    if (composer.B()) {
      composer.U(nodeFactory3)
    } else {
      composer.h()
    }
    val updater3 = NodeUpdater.of(composer)
    NodeUpdater.set(updater3, rowMeasurePolicy2, nodeCompanion2.c())
    NodeUpdater.set(updater3, localMap3, nodeCompanion2.e())
    val setKeyHash3 = nodeCompanion2.b()
    if (updater3.B() || updater3.P() != compositeKeyHash3) {
      updater3.I(compositeKeyHash3)
      updater3.d(compositeKeyHash3, setKeyHash3)
    }
    NodeUpdater.set(updater3, materialized3, nodeCompanion2.d())
    val rowScope2 = RowScopeImpl.instance
    Spacers.spacer(SizeKt.w(rowModifier, Dimens.dp(if (isLargeScreen) 4f else 0f)), composer, 0)
    composer.t(1846984480)
    val iterator = secondRow.iterator()
    while (iterator.hasNext()) {
      SavedItem(iterator.next(), onAssetClick, position, trackingParams, activity, itemWidth, composer, 0)
    }
    composer.q()
    Spacers.spacer(SizeKt.w(b.c, Dimens.dp(if (isLargeScreen) 4f else 0f)), composer, 0)
    composer.j()
  } else {
    composer.t(1027417710)
  }
  composer.q()
  composer.j()
  if (g.R()) {
    g.Z()
  }
}

/**
 * Calls SavesContent again with bit 0 added to changed before updateChangedFlags, with the same
 * defaultMask.
 */
private fun restartSavesContent(
  displayList: List<Interest.Movie>,
  interest: Interest.MoviesInterest,
  onAssetClick: (AssetClickEvent, ComponentActivity?) -> Unit,
  position: Int,
  trackingParams: List<Any?>,
  activity: ComponentActivity?,
  pageSize: Int,
  itemsPerRow: Int,
  modifier: b?,
  changed: Int,
  defaultMask: Int,
  composer: d,
  flags: Int,
) {
  SavesContent(displayList, interest, onAssetClick, position, trackingParams, activity, pageSize, itemsPerRow, modifier, composer, updateChangedFlags(changed or 1), defaultMask)
}

/**
 * Rounds up: (size + pageSize - 1) / pageSize, so 12 and 6 give 17 / 6 = 2, 13 and 6 give 3, and
 * an empty list gives 0. A pageSize of 0 throws ArithmeticException.
 */
private fun pageCount(
  displayList: List<Interest.Movie>,
  pageSize: Int,
): Int {
  return (displayList.size + pageSize - 1) / pageSize
}
