/*
 * Keeps a container's parameters and its list of frames, and gives each frame the container's
 * shared layouts, styles, text styles, actions, owning container and analytics info. The
 * constructor first fills in missing portrait and landscape layouts and indexes styles and layouts
 * by id, and only then decorates the initial frames, because processFrames reads the maps that
 * initStyles fills. Later changes arrive through updateFrames, which replaces all frames, or
 * fetchPage, which appends a page fetched in the background; both decorate the new frames and
 * re-emit the shared list to observers. onDestroy disposes any pending page fetches.
 */
package com.news.screens.ui.container;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.DataSource;
import com.news.screens.frames.Frame;
import com.news.screens.frames.Paginator;
import com.news.screens.frames.ScreenOwner;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Style;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.common.ObservableValue;
import com.news.screens.ui.common.ViewModel;
import com.news.screens.ui.transform.DataTransforms;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Holds onto properties of the container for all of its frame view models.
 */
public class ContainerViewModel implements ViewModel {

    /**
     * Frame layouts keyed by id, filled by initStyles. Frames receive an unmodifiable view of this
     * map rather than a copy, so any later write here is visible to them.
     */
    @NonNull
    private final Map<String, FrameLayout> frameLayouts = new HashMap<String, FrameLayout>();

    @NonNull
    private final Container container;

    @NonNull
    private final DataTransforms dataTransforms;

    @NonNull
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Frame styles keyed by identifier; a later style with the same identifier replaces an earlier
     * one.
     */
    @NonNull
    private final Map<String, FrameStyle> frameStyles = new HashMap<String, FrameStyle>();

    @NonNull
    private final Map<String, FrameTextStyle> frameTextStyles = new HashMap<String, FrameTextStyle>();

    /**
     * Actions from the container params, handed to every frame as this same modifiable map.
     */
    @NonNull
    private final Map<String, Action> actions = new HashMap<String, Action>();

    /**
     * The caller's list, kept by reference and mutated in place by updateFrames and
     * notifyFetchDone, so it must be modifiable.
     */
    @NonNull
    private final List<Frame<?>> frames;

    /**
     * Every value pushed here is the same list instance, re-emitted after it has been mutated.
     */
    @NonNull
    private final ObservableValue<List<Frame<?>>> framesObservableValue;

    @NonNull
    private final ObservableValue<ContainerParams> containerObservableValue;

    /**
     * Null until setContainerInfo is called; frames processed before then receive null.
     */
    @Nullable
    private ContainerInfo containerInfo;

    @NonNull
    private final SchedulersProvider schedulersProvider;

    public ContainerViewModel(@NonNull ContainerParams containerParams,
                              @NonNull List<Frame<?>> frames,
                              @NonNull Container container,
                              @NonNull DataTransforms dataTransforms,
                              @NonNull SchedulersProvider schedulersProvider) {
        this.dataTransforms = dataTransforms;
        // The rest of the class works on these adjusted params, and they are what
        // getContainerObservable emits.
        ContainerParams updatedParams = establishBaseLayouts(containerParams);
        containerObservableValue = new ObservableValue<ContainerParams>(updatedParams);
        this.frames = frames;
        this.container = container;
        this.schedulersProvider = schedulersProvider;
        // initStyles and the actions load must come before processFrames, which hands out views of
        // these maps and the actions map.
        initStyles(updatedParams);
        actions.putAll(updatedParams.getActions());
        processFrames(frames);
        // Created after processFrames, so the first emitted value already holds decorated frames.
        framesObservableValue = new ObservableValue<List<Frame<?>>>(frames);
    }

    /**
     * Decorates each given frame but does not add it to the held list. The read-only views are
     * created on each call, but all of them wrap the same backing maps.
     */
    public void processFrames(@NonNull List<Frame<?>> frames) {
        final Map<String, FrameLayout> layouts = Collections.unmodifiableMap(frameLayouts);
        final Map<String, FrameStyle> styles = Collections.unmodifiableMap(frameStyles);
        final Map<String, FrameTextStyle> textStyles = Collections.unmodifiableMap(frameTextStyles);
        Stream.of(frames)
                .forEach(frame -> applyLayoutsAndStyles(layouts, styles, textStyles, frame));
    }

    /**
     * Fallback layout with zero margins, used for whichever orientation the params leave unset.
     */
    @NonNull
    private ContainerLayout buildDefaultContainerLayout() {
        final Margin margin = new Margin(0, 0, 0, 0);
        return new ContainerLayout(false, 1, 0, margin);
    }

    @CheckResult
    @NonNull
    public Observable<ContainerParams> getContainerObservable() {
        return containerObservableValue.getObservable();
    }

    @NonNull
    private ContainerParams establishBaseLayouts(@Nullable ContainerParams containerParams) {
        ContainerParams baseContainerParams;
        if (containerParams != null) {
            baseContainerParams = new ContainerParams(containerParams);
        } else {
            baseContainerParams = new ContainerParams();
        }

        if (baseContainerParams.getPortraitLayout() == null) {
            baseContainerParams.setPortraitLayout(buildDefaultContainerLayout());
        }

        if (baseContainerParams.getLandscapeLayout() == null) {
            baseContainerParams.setLandscapeLayout(buildDefaultContainerLayout());
        }

        return baseContainerParams;
    }

    /**
     * Returns a new list of frames whose own filter is absent or equal to the given one, so a
     * frame with no filter appears under every filter.
     */
    public List<Frame<?>> getFilteredFrames(@NonNull Filter filter) {
        return Stream.of(frames)
                .filter(frame -> matchesFilter(filter, frame))
                .toList();
    }

    private boolean matchesFilter(Filter filter, Frame frame) {
        return canFilter(frame, filter);
    }

    private boolean canFilter(@NonNull Frame<?> frame, @NonNull Filter filter) {
        FrameParams params = frame.getParams();

        Filter frameFilter = params.getFilter();
        if (frameFilter == null) {
            return true;
        }

        return frameFilter.equals(filter);
    }

    /**
     * Builds and decorates the new frames first, then clears and refills the held list in place,
     * so observers receive the same list instance. No scheduler is involved; everything runs on
     * the calling thread.
     */
    public void updateFrames(@NonNull List<FrameParams> frameParams) {
        List<Frame<?>> frames = dataTransforms.paramsToFrames(frameParams);
        processFrames(frames);
        ContainerViewModel.this.frames.clear();
        ContainerViewModel.this.frames.addAll(frames);
        framesObservableValue.setNewValue(ContainerViewModel.this.frames);
    }

    @CheckResult
    @NonNull
    public Observable<List<Frame<?>>> getFramesObservable() {
        return framesObservableValue.getObservable();
    }

    /**
     * setFrameTextStyle is called only after the text style map has been handed over.
     * containerInfo is read from the field at the time of the call.
     */
    private void applyLayoutsAndStyles(Map<String, FrameLayout> layouts, Map<String, FrameStyle> styles, Map<String, FrameTextStyle> textStyles, Frame frame) {
        frame.setLayouts(layouts);
        frame.setStyle(styles);
        frame.setTextStyles(textStyles);
        frame.setActions(actions);
        frame.setFrameTextStyle();
        frame.setContainer(container);
        frame.setContainerInfo(containerInfo);
    }

    @NonNull
    private HashMap<String, FrameStyle> getFrameStyleMapFromStyle(@NonNull Style style) {
        HashMap<String, FrameStyle> frameStyles = new HashMap<String, FrameStyle>();

        List<FrameStyle> styles = style.getFrameStyles();
        if (styles != null) {
            for (FrameStyle frameStyle : styles) {
                frameStyles.put(frameStyle.getIdentifier(), frameStyle);
            }
        }

        return frameStyles;
    }

    @NonNull
    private HashMap<String, FrameTextStyle> getFrameTextStyleMapFromStyle(@NonNull Style style) {
        HashMap<String, FrameTextStyle> textStyles = new HashMap<String, FrameTextStyle>();

        List<FrameTextStyle> frameTextStyles = style.getTextStyles();
        if (frameTextStyles != null) {
            for (FrameTextStyle textStyle : frameTextStyles) {
                textStyles.put(textStyle.getIdentifier(), textStyle);
            }
        }

        return textStyles;
    }

    /**
     * Subscribes to the next page on the high-priority scheduler and converts its params to frames
     * before switching to the main thread, where the page is appended and the data source is told.
     * Any failure is logged and reported through dataSource.error(). The subscription is tracked,
     * so onDestroy can dispose it.
     */
    public void fetchPage(@NonNull Paginator paginator, @NonNull DataTransforms transforms,
                          @NonNull DataSource dataSource) {
        disposable.add(paginator.fetchMore()
            .subscribeOn(schedulersProvider.highPriorityScheduler())
            .map(it -> appendPageFrames(transforms, it))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                frames -> notifyFetchDone(dataSource, frames),
                e -> {
                    Timber.e(e, "Error fetching page: %s", e.getMessage());
                    dataSource.error();
                }
            ));
    }

    /**
     * Converts the page to frames, decorates them, and registers with the container the screen ids
     * of any params that are ScreenOwner. It returns the frames without touching the held list,
     * which is changed only in notifyFetchDone on the main thread.
     */
    private List appendPageFrames(DataTransforms transforms, List it) throws Exception {
        Timber.d("Paginator fetchMore");
        List<Frame<?>> newFrames = transforms.paramsToFrames(it);

        processFrames(newFrames);

        List<String> contentIds = new ArrayList<>();
        // The cast is unchecked. A non-FrameParams element throws ClassCastException, which ends
        // the stream in fetchPage's error handler.
        for (FrameParams frameParams : (List<FrameParams>) it) {
            if (frameParams instanceof ScreenOwner)
                contentIds.addAll(((ScreenOwner) frameParams).getScreenIds());
        }
        container.addScreenIds(contentIds);

        return newFrames;
    }

    /**
     * The total is read after appending. For example, 20 held frames plus a page of 10 gives
     * FetchInfo(30, 10, true), while an empty page gives FetchInfo(20, 0, false).
     */
    private void notifyFetchDone(DataSource dataSource, List frames) throws Exception {
        this.frames.addAll(frames);
        framesObservableValue.setNewValue(this.frames);
        dataSource.done(new DataSource.FetchInfo(this.frames.size(), frames.size(), !frames.isEmpty()));
    }

    /**
     * Style maps are replaced only when the params carry a style. Layouts are added without
     * clearing, and a repeated id overwrites the earlier layout. The layout list is iterated
     * without a null check, so the params must supply one.
     */
    private void initStyles(@NonNull ContainerParams containerParams) {
        // Get the style and deconstruct layouts and styles
        Style style = containerParams.getStyle();
        if (style != null) {
            this.frameStyles.clear();
            this.frameStyles.putAll(getFrameStyleMapFromStyle(style));
            this.frameTextStyles.clear();
            this.frameTextStyles.putAll(getFrameTextStyleMapFromStyle(style));
        }

        // Frame layouts by id
        final List<FrameLayout> frameLayouts = containerParams.getFrameLayouts();
        for (FrameLayout frameLayout : frameLayouts) {
            this.frameLayouts.put(frameLayout.getId(), frameLayout);
        }
    }

    /**
     * Stores the info for frames processed later and pushes it to every frame held now; passing
     * null clears it on all of them.
     */
    public void setContainerInfo(@Nullable ContainerInfo containerInfo) {
        this.containerInfo = containerInfo;
        Stream.of(frames)
                .forEach(frame -> frame.setContainerInfo(containerInfo));
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // clear() disposes pending fetches, so their callbacks no longer reach the frames or the
        // data source, and the CompositeDisposable stays usable for later adds.
        disposable.clear();
    }
}
