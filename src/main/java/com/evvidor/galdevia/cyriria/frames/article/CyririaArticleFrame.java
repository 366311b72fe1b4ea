/*
 * Turns an article frame's style string into a view type, then supplies a holder class and a
 * layout for that type; Factory builds the frame for the type key "article". getViewType's result
 * is matched by getViewHolder and getLayoutId, and getViewTypes lists it, so each type string must
 * be spelled the same in all four; the 15 types here appear in each. A null or unknown style falls
 * back to the base ArticleFrame type and layout. Every holder shares one bind. Its click opens an
 * in-app web view when a web view URL is set, and otherwise navigates using the container info.
 */
package com.evvidor.galdevia.cyriria.frames.article;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.model.CyririaArticleFrameParams;
import com.evvidor.galdevia.cyriria.frames.article.viewholder.SummaryViewHolder;
import com.evvidor.galdevia.cyriria.frames.article.viewholder.TopStoriesViewHolder;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.Container;
import com.sylavel.galdevia.frame.ArticleFrame;
import com.sylavel.galdevia.frame.BaseArticleFrame;
import com.sylavel.galdevia.frame.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CyririaArticleFrame extends ArticleFrame {

    /**
     * Package-private, so code outside this package gets these frames through Factory.make.
     */
    CyririaArticleFrame(Context context, CyririaArticleFrameParams params) {
        super(context, params);
    }

    /**
     * A null style, or any style not listed, returns the base type. Matching is exact and
     * case-sensitive: "lead-bullets" gives the LEAD_BULLET type, but "Lead" falls to the default.
     * "topStoriesPentaHero" gives the string spelled OP_STORIES_PENTA_HERO, and the factory
     * matches it only under that spelling.
     */
    @Override
    public String getViewType() {
        // Checked first because a switch on a null String throws NullPointerException.
        if (getParams().getStyle() == null) {
            return super.getViewType();
        }

        switch (getParams().getStyle()) {
            case "lead-bullets":
                return "CyririaArticleFrame.VIEW_TYPE_LEAD_BULLET";
            case "summaryImage":
                return "CyririaArticleFrame.VIEW_TYPE_SUMMARY_IMAGE";
            case "bottomImageLead":
                return "CyririaArticleFrame.VIEW_TYPE_BOTTOM_LEAD_IMAGE";
            case "magazineCover":
                return "CyririaArticleFrame.VIEW_TYPE_ARTICLE_MAGAZINE_COVER";
            case "leftImageArticle":
                return "CyririaArticleFrame.VIEW_TYPE_LEFT_IMAGE_ARTICLE";
            case "smartAdvice":
                return "CyririaArticleFrame.VIEW_TYPE_ARTICLE_SMART_ADVICE";
            case "hotStock":
                return "CyririaArticleFrame.VIEW_TYPE_ARTICLE_HOT_STOCK";
            case "prominent":
                return "CyririaArticleFrame.VIEW_TYPE_ARTICLE_PROMINENT";
            case "lead":
                return "CyririaArticleFrame.VIEW_TYPE_ARTICLE_LEAD";
            case "topicsArticleFrame":
                return "CyririaArticleFrame.VIEW_TYPE_INTERESTS_TOPIC";
            case "the-brief-ordered-list":
                return "CyririaArticleFrame.VIEW_TYPE_ORDER_LIST";
            case "topStoriesHero":
                return "CyririaArticleFrame.VIEW_TYPE_TOP_STORIES_HERO";
            case "topStoriesPentaHero":
                return "CyririaArticleFrame.VIEW_TYPE_OP_STORIES_PENTA_HERO";
            case "normal":
                return "CyririaArticleFrame.VIEW_TYPE_NORMAL_ARTICLE";
            case "columnist-article":
                return "CyririaArticleFrame.VIEW_TYPE_COLUMNIST-ARTICLE";
            default:
                return super.getViewType();
        }
    }

    /**
     * Builds CyririaArticleFrame for params whose type key is "article".
     */
    public static class Factory implements FrameFactory<CyririaArticleFrameParams> {

        /**
         * Builds a new frame on each call; nothing is cached or reused.
         */
        @Override public Frame make(
                Context context,
                CyririaArticleFrameParams frameParams) {
            return new CyririaArticleFrame(context, frameParams);
        }

        @Override
        public Class<CyririaArticleFrameParams> paramClass() {
            // Must agree with the generic type, since make receives params of this class.
            return CyririaArticleFrameParams.class;
        }

        @Override public String typeKey() {
            return "article";
        }
    }

    /**
     * Supplies the holder and layout for each Cyriria view type. Any other type is handled by the
     * base ArticleFrame factory.
     */
    public static class ViewHolderFactory extends ArticleFrame.ViewHolderFactory {
        /**
         * Each Cyriria type gets its own holder subclass. The default branch covers every other
         * string, base ArticleFrame types included, and still returns the Cyriria ViewHolder.
         * Those types therefore also get the web-view-or-article click that bind installs.
         */
        @Override
        public CyririaArticleFrame.ViewHolder getViewHolder(String type, View view) {

            switch (type) {
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_MAGAZINE_COVER":
                    return new MagazineCoverViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_SUMMARY_IMAGE":
                    return new SummaryViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_LEFT_IMAGE_ARTICLE":
                    return new LeftImageArticleViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_BOTTOM_LEAD_IMAGE":
                    return new BottomLeadImageViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_SMART_ADVICE":
                    return new CyririaArticleFrame.SmartAdviceViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_HOT_STOCK":
                    return new CyririaArticleFrame.HotStockViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_PROMINENT":
                    return new CyririaArticleFrame.ProminentViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_LEAD":
                    return new CyririaArticleFrame.LeadArticleViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_INTERESTS_TOPIC":
                    return new InterestsTopicViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_ORDER_LIST":
                    return new CyririaArticleFrame.OrderListViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_NORMAL_ARTICLE":
                    return new CyririaArticleFrame.NormalArticleViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_OP_STORIES_PENTA_HERO":
                    return new CyririaArticleFrame.PentaHeroViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_COLUMNIST-ARTICLE":
                    return new ColumnistArticleViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_TOP_STORIES_HERO":
                    return new TopStoriesViewHolder(view);
                case "CyririaArticleFrame.VIEW_TYPE_LEAD_BULLET":
                    return new CyririaArticleFrame.LeadBulletViewHolder(view);
                default:
                    return new CyririaArticleFrame.ViewHolder(view);
            }
        }

        /**
         * Returns a layout resource for each Cyriria type. Any other type, including those from
         * the base getViewTypes, falls out of the switch to the base layout.
         */
        @Override
        public int getLayoutId(String viewType) {
            switch (viewType) {
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_MAGAZINE_COVER":
                    return R.layout.magazine_cover_article_frame;
                case "CyririaArticleFrame.VIEW_TYPE_SUMMARY_IMAGE":
                    return R.layout.summary_article_frame;
                case "CyririaArticleFrame.VIEW_TYPE_LEFT_IMAGE_ARTICLE":
                    return R.layout.frame_lead_article_left_image;
                case "CyririaArticleFrame.VIEW_TYPE_BOTTOM_LEAD_IMAGE":
                    return R.layout.frame_article_lead_article_bottom_image;
                case "CyririaArticleFrame.VIEW_TYPE_LEAD_BULLET":
                    return R.layout.frame_lead_bullet;
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_SMART_ADVICE":
                    return R.layout.smart_advice_article_frame;
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_HOT_STOCK":
                    return R.layout.hot_stock_article_frame;
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_PROMINENT":
                    return R.layout.prominent_article_frame;
                case "CyririaArticleFrame.VIEW_TYPE_ARTICLE_LEAD":
                    return R.layout.lead_article_frame;
                case "CyririaArticleFrame.VIEW_TYPE_INTERESTS_TOPIC":
                    return R.layout.interests_topic_article_frame;
                case "CyririaArticleFrame.VIEW_TYPE_ORDER_LIST":
                    return R.layout.top_stories_order_list_frame;
                case "CyririaArticleFrame.VIEW_TYPE_NORMAL_ARTICLE":
                    return R.layout.frame_article_normal;
                case "CyririaArticleFrame.VIEW_TYPE_OP_STORIES_PENTA_HERO":
                    return R.layout.frame_top_stories_penta_hero;
                case "CyririaArticleFrame.VIEW_TYPE_COLUMNIST-ARTICLE":
                    return R.layout.frame_article_columnist;
                case "CyririaArticleFrame.VIEW_TYPE_TOP_STORIES_HERO":
                    return R.layout.frame_top_stories_hero;
            }
            return super.getLayoutId(viewType);
        }

        /**
         * Lists every view type this factory can serve, so a type added to getViewType must also
         * be added here.
         */
        @Override
        public String[] getViewTypes() {
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and the
            // add calls below would throw UnsupportedOperationException on it.
            List<String> list = new ArrayList<>(Arrays.asList(super.getViewTypes()));
            list.add("CyririaArticleFrame.VIEW_TYPE_ARTICLE_PROMINENT");
            list.add("CyririaArticleFrame.VIEW_TYPE_ARTICLE_SMART_ADVICE");
            list.add("CyririaArticleFrame.VIEW_TYPE_ARTICLE_HOT_STOCK");
            list.add("CyririaArticleFrame.VIEW_TYPE_ARTICLE_LEAD");
            list.add("CyririaArticleFrame.VIEW_TYPE_SUMMARY_IMAGE");
            list.add("CyririaArticleFrame.VIEW_TYPE_ARTICLE_MAGAZINE_COVER");
            list.add("CyririaArticleFrame.VIEW_TYPE_INTERESTS_TOPIC");
            list.add("CyririaArticleFrame.VIEW_TYPE_ORDER_LIST");
            list.add("CyririaArticleFrame.VIEW_TYPE_TOP_STORIES_HERO");
            list.add("CyririaArticleFrame.VIEW_TYPE_BOTTOM_LEAD_IMAGE");
            list.add("CyririaArticleFrame.VIEW_TYPE_LEFT_IMAGE_ARTICLE");
            list.add("CyririaArticleFrame.VIEW_TYPE_NORMAL_ARTICLE");
            list.add("CyririaArticleFrame.VIEW_TYPE_OP_STORIES_PENTA_HERO");
            list.add("CyririaArticleFrame.VIEW_TYPE_COLUMNIST-ARTICLE");
            list.add("CyririaArticleFrame.VIEW_TYPE_LEAD_BULLET");
            // The base types come first, then these 15, so the length is the base count plus 15.
            return list.toArray(new String[list.size()]);
        }
    }

    /**
     * Base holder for every Cyriria article type. On bind it installs a debounced click that opens
     * a web view or navigates to the article.
     */
    public static class ViewHolder extends BaseArticleFrame.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds the base content, then installs the click action for this frame's params. The
         * params must be CyririaArticleFrameParams.
         */
        @Override
        public void bind(@NonNull final BaseArticleFrame frame) {
            // A View keeps only one click listener, so the listener set below replaces any set
            // earlier on itemView, including one from super.bind.
            super.bind(frame);
            // This cast assumes the frame was built from CyririaArticleFrameParams, as Factory
            // always does. Other params throw ClassCastException.
            CyririaArticleFrameParams frameParams = (CyririaArticleFrameParams) frame.getParams();

            // frameParams is captured here. Rebinding the holder to another frame installs a new
            // listener that carries that frame's params.
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {

                    // The web view URL takes priority: if both it and the article id are set, only
                    // the web view opens. TextUtils.isEmpty treats null and "" alike. When both
                    // are empty, the click does nothing.
                    if (!TextUtils.isEmpty(frameParams.getWebviewURL())) {

                        // The router is cast to CyririaRouter, so a frame holding another Router
                        // type throws ClassCastException here on click.
                        frame.getContext()
                                .startActivity(
                                        ((CyririaRouter) frame.getRouter()).intentForInAppWebView(
                                                v.getContext(),
                                                frameParams.getWebviewURL(),
                                                true,
                                                true
                                        )
                                );

                    } else if (!TextUtils.isEmpty(frameParams.getArticleId())) {
                        // The article id was just checked to be non-empty, so the requireNonNull
                        // in navigateToArticle passes on this path.
                        handleClick(
                                ViewHolder.this,
                                frame,
                                frameParams,
                                ViewHolder.this.itemView,
                                frame.getContainer(),
                                frame.getContainerInfo()
                        );
                    }
                }
            });
        }

        /**
         * Static entry that forwards to the private navigateToArticle of the given holder. Code
         * anywhere in this package can call it with an explicit holder, view and container.
         */
        static void handleClick(ViewHolder viewHolder, BaseArticleFrame frame,
                                CyririaArticleFrameParams frameParams, View view, Container container,
                                ContainerInfo containerInfo) {
            viewHolder.navigateToArticle(
                    frame,
                    frameParams,
                    view,
                    container,
                    containerInfo
            );
        }


        /**
         * Works out the target from the container info and asks the frame's router to open the
         * article. It does nothing when no id results.
         */
        private void navigateToArticle(BaseArticleFrame frame,
                                       CyririaArticleFrameParams frameParams,
                                       View view,
                                       Container container,
                                       ContainerInfo containerInfo) {

            // This local articleId is the container's id, not the article's; the article's own id
            // comes from frameParams below. With no containerInfo, the id, title and domain are
            // null and theater is "".
            String articleId = containerInfo != null ? containerInfo.id : null;
            String title = containerInfo != null ? containerInfo.title : null;
            String domain = containerInfo != null ? containerInfo.domain : null;
            String theater = containerInfo != null ? containerInfo.theater : "";
            // Read before the null check, so container must be non-null even when navigation is
            // then skipped.
            List<String> containerIds = container.getScreenIds();

            // Articles opened from the topics theater use the default article screen
            articleId = "topics".equalsIgnoreCase(theater) ? "default-article" : articleId;

            // Example: theater "Topics" (any case) sets the id to "default-article" and navigation
            // runs. With no containerInfo, theater is "" and the id stays null, so nothing
            // happens. A null theater inside a present containerInfo counts as not topics.
            if (articleId != null) {
                Router router = frame.getRouter();
                String paramsArticleId = frameParams.getArticleId();
                // Throws NullPointerException if the params carry no article id. bind checks this
                // first, but direct callers of handleClick must ensure it.
                Objects.requireNonNull(paramsArticleId);
                // Arguments in order: the article's own id, the context, the container's screen
                // ids, this holder's color styles, the container title, the resolved id (container
                // id or "default-article") and the domain.
                router.goToArticle(
                        paramsArticleId,
                        view.getContext(),
                        containerIds,
                        getColorStyles(),
                        title,
                        articleId,
                        domain
                );
            }

        }
    }

    /**
     * Adds no behavior to ViewHolder. It and each subclass below only give one view type a
     * distinct holder class, and all bind and click through ViewHolder.
     */
    private static class HotStockViewHolder extends ViewHolder {
        HotStockViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Chosen for the magazineCover style and drawn with magazine_cover_article_frame.
     */
    private static class MagazineCoverViewHolder extends ViewHolder {
        MagazineCoverViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class SmartAdviceViewHolder extends ViewHolder {
        SmartAdviceViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class LeadArticleViewHolder extends ViewHolder {
        LeadArticleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Chosen for the "the-brief-ordered-list" style, with layout top_stories_order_list_frame.
     */
    private static class OrderListViewHolder extends ViewHolder {
        OrderListViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class NormalArticleViewHolder extends ViewHolder {
        public NormalArticleViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Chosen for the topStoriesPentaHero style through the OP_STORIES_PENTA_HERO type string.
     */
    private static class PentaHeroViewHolder extends ViewHolder {
        public PentaHeroViewHolder(View itemView) {
            super(itemView);
        }

    }

    private static class ColumnistArticleViewHolder extends ViewHolder {
        public ColumnistArticleViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class LeftImageArticleViewHolder extends ViewHolder {
        public LeftImageArticleViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ProminentViewHolder extends ViewHolder {
        ProminentViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Chosen for the topicsArticleFrame style, with layout interests_topic_article_frame.
     */
    private static class InterestsTopicViewHolder extends ViewHolder {
        public InterestsTopicViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class BottomLeadImageViewHolder extends ViewHolder {
        public BottomLeadImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Chosen for the lead-bullets style and drawn with frame_lead_bullet.
     */
    private static class LeadBulletViewHolder extends ViewHolder {
        public LeadBulletViewHolder(View itemView) {
            super(itemView);
        }
    }
}
