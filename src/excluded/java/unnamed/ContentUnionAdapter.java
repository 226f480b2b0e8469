/*
 * Reads and writes an AssetCollection.Node from a GraphQL JSON object whose concrete type is named
 * by its __typename field. fromJson first reads that field and decides from the type name whether
 * the asset fragment applies. It then rewinds the reader so the asset and node fragment adapters
 * can each parse the same object, and packs the three results into a Node. writeContent goes the
 * other way, emitting the type name and then each fragment's fields into the same object. toJson
 * is the untyped entry point that forwards to writeContent.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ContentUnionAdapter implements Adapter {
    /**
     * Single shared instance; the adapter has no instance fields, so one object serves every read
     * and write.
     */
    public static final ContentUnionAdapter INSTANCE = new ContentUnionAdapter();
    /**
     * Field names matched by selectName; with a single entry, a return of 0 means the current name
     * is __typename.
     */
    public static final List TYPENAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public AssetCollection.Node fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // assetNode stays null for type names outside the list below, and the Node is then built
        // with that null.
        AssetFragment assetNode = null;
        String typename = null;
        // selectName returns 0 only for __typename, so the loop stops at the first other field
        // name; the type name is found only when it comes before the other fields, and if it
        // repeats in a row the last value wins.
        while (jsonReader.selectName(TYPENAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // When no __typename was read, the failure is reported through CoroutineErrors.fail, and
        // null is returned should that call come back.
        if (typename == null) {
            CoroutineErrors.fail("__typename was not found");
            return null;
        }
        // The asset fragment is only read for the concrete types that can carry it
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes(new String[]{"Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "BasicRichTextDoc", "BestSellerBook", "BestSellerBookList", "Block_Beta", "CardDeck", "CmsPlaygroundBodyDoc", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "ExpiredWork", "ExternalWork", "FeedPublication", "GamesMessageBodyDoc", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "HomePersonalizationPromoProperties", "Image", "InlineTextDoc", "Interactive", "Keyword", "LegacyCollection", "List", "Location", "Misspell", "MultiListBlock_Beta", "NewsletterConfig", "Organization", "Package", "Page", "PaidPost", "ParentingArticle", "PermissionsExample", "Person", "PersonalizedBlock_Beta", "PlainTextDoc", "PlainTextWithBreaksDoc", "Playlist", "Podcast", "PrintArticleBodyDoc", "Program_Beta", "ProgrammingVariantSet", "Promo", "ReporterUpdate", "Restaurant", "ScLoadTestChildLevel1", "ScLoadTestChildLevel2", "ScLoadTestChildLevel3", "ScLoadTestParent", "ScoopAlgoQueryPool", "ScoopAthleticArticle", "ScoopAthleticArticleBodyDoc", "ScoopAthleticArticleTag", "ScoopAthleticAudio", "ScoopAthleticAuthor", "ScoopAthleticCoverageTheme", "ScoopAthleticDataWrapper", "ScoopAthleticDesk", "ScoopAthleticExternalId", "ScoopAthleticFantasyPlayerList", "ScoopAthleticFeaturedMedia", "ScoopAthleticGraphicHubEmbed", "ScoopAthleticHeadlines", "ScoopAthleticImage", "ScoopAthleticOntology", "ScoopAthleticPlaceableAudio", "ScoopAthleticPlaceableImage", "ScoopAthleticPlaceableVideo", "ScoopAthleticShowcaseLinkGraphic", "ScoopAthleticTwitterEmbed", "ScoopAthleticVideo", "ScoopAthleticVideoStream", "ScoopAthleticYouTubeEmbed", "ScoopAudio", "ScoopAuthor", "ScoopBlob", "ScoopBrickHero", "ScoopBrickInteractive", "ScoopBrickPackageLabel", "ScoopBrickSecondary", "ScoopBylineGroup", "ScoopCapturePuzzle", "ScoopCardDeckBlock", "ScoopConnectionsPuzzle", "ScoopContentType", "ScoopCookingFranchise", "ScoopCookingFranchiseHorizontalVideo", "ScoopCookingGlobalNavL1", "ScoopCookingGlobalNavL2", "ScoopCookingGlobalNavL3", "ScoopCookingGlobalNavRoot", "ScoopCookingGlobalNavUrl", "ScoopCookingTag", "ScoopCoverageType", "ScoopCrosswordOverlay", "ScoopCrosswordPdf", "ScoopCrosswordPuzzle", "ScoopCulturalAsset", "ScoopDatedPuzzleCollection", "ScoopDemoQuiz", "ScoopDemoQuizAnswer", "ScoopDemoQuizQuestion", "ScoopDesk", "ScoopEmbeddedInteractiveBlock", "ScoopExampleChild", "ScoopExampleParent", "ScoopExploratoryMediaAudio", "ScoopExploratoryMediaContainer", "ScoopExploratoryMediaImage", "ScoopExploratoryMediaPlaceableAudio", "ScoopExploratoryMediaPlaceableImage", "ScoopExploratoryMediaPlaceableVideo", "ScoopExploratoryMediaVideo", "ScoopFeed", "ScoopFeedType", "ScoopGamesInboxMessage", "ScoopGamesInboxSegment", "ScoopGamesProductList", "ScoopGamesTriviaBodyDoc", "ScoopGamesWordOfTheDay", "ScoopGrouping", "ScoopImage", "ScoopImageBlock", "ScoopImageCrop", "ScoopImageCropSpec", "ScoopLabsNoteBodyDoc", "ScoopLetterBoxedPuzzle", "ScoopLiveFeed", "ScoopManualPool", "ScoopMediaBlock", "ScoopMessagingCampaign", "ScoopMessagingJourney", "ScoopMessagingRawHtmlEmail", "ScoopMessagingRawHtmlEmailSendHistory", "ScoopNewsArticle", "ScoopNewsArticleBodyDoc", "ScoopNewsArticleHeaderBasic", "ScoopNewsArticleImageBlock", "ScoopNewsArticlePrintInfo", "ScoopNewsAudio", "ScoopNewsImage", "ScoopNewsPlacedAudio", "ScoopNewsPlacedImage", "ScoopNewsPlacedVideo", "ScoopNewsVideo", "ScoopOfferStrategyClient", "ScoopOfferStrategyCriteria", "ScoopOfferStrategyInitiative", "ScoopOfferStrategyIteration", "ScoopOfferStrategyLabel", "ScoopOfferStrategyProgram", "ScoopOfferStrategyScenario", "ScoopPackage", "ScoopPipsPuzzle", "ScoopPlaygroundFeed", "ScoopPlaygroundGrouping", "ScoopPlaygroundPackage", "ScoopPlaygroundRankedGrouping", "ScoopPlaygroundRankedPackage", "ScoopPostOfficeAssociationGroup", "ScoopPostOfficeHeroAssociation", "ScoopPrintArticle", "ScoopPrintArticleField", "ScoopPrintImage", "ScoopPromoCardBasic", "ScoopPromoCardBuffer", "ScoopPrototypePuzzle", "ScoopPubStatus", "ScoopPuzzlePack", "ScoopQuiz", "ScoopQuizAnswer", "ScoopQuizBodyDoc", "ScoopQuizConclusionText", "ScoopQuizFreeform", "ScoopQuizFreeformMatch", "ScoopQuizGroup", "ScoopQuizMedia", "ScoopQuizQuestion", "ScoopQuizResponse", "ScoopQuizScorecard", "ScoopQuizStats", "ScoopQuizText", "ScoopRankedGrouping", "ScoopRankedPackage", "ScoopRankedPoolAsset", "ScoopRecipe", "ScoopRecipeCollectionMetadata", "ScoopRecipeCollectionPackage", "ScoopRecipeEnhancedBylineAuthor", "ScoopRecipeFaq", "ScoopRecipeHeaderMedia", "ScoopRecipeHelpfulContentBodyDoc", "ScoopRecipeIngredientsBodyDoc", "ScoopRecipeIngredientsInSteps", "ScoopRecipeLegacyTime", "ScoopRecipeNutritionalFacts", "ScoopRecipePreparationDoc", "ScoopRecipeSeo", "ScoopRecipeServing", "ScoopRecipeStepImages", "ScoopRecipeStepIngredients", "ScoopRecipeStepMedia", "ScoopRecipeStructuredIngredientBeta", "ScoopRecipeStructuredIngredientListItemBeta", "ScoopRecipeTextBodyDoc", "ScoopRecipeTime", "ScoopRecipeTip", "ScoopRecipeTipBodyDoc", "ScoopRecipeVariant", "ScoopRecipeYield", "ScoopRedirect", "ScoopReporterThread", "ScoopReporterThreadSlide", "ScoopReporterUpdate", "ScoopReporterUpdateBodyDoc", "ScoopReporterUpdateMedia", "ScoopReporterUpdatePerson", "ScoopSale", "ScoopSalePeriod", "ScoopSaleUrgencyPhase", "ScoopSection", "ScoopSpellingBeePuzzle", "ScoopStoryFormat", "ScoopStrandsPuzzle", "ScoopSubNavCategory", "ScoopSubNavColumn", "ScoopSubNavItem", "ScoopSubNavMenu", "ScoopSubNavPanel", "ScoopSubNavPanelCover", "ScoopSubsection", "ScoopSudokuPuzzleEasy", "ScoopSudokuPuzzleHard", "ScoopSudokuPuzzleMedium", "ScoopTemporaryDynamicOverride", "ScoopTimesTagCollectionMapping", "ScoopTriviaContinuousSliderFields", "ScoopTriviaLabeledSliderFields", "ScoopTriviaLabeledSliderItem", "ScoopTriviaMatchingFields", "ScoopTriviaMatchingPair", "ScoopTriviaMultipleChoiceAnswer", "ScoopTriviaMultipleChoiceFields", "ScoopTriviaOrderedFields", "ScoopTriviaOrderedItem", "ScoopTriviaPuzzle", "ScoopTriviaQuestion", "ScoopTrustModule", "ScoopVideo", "ScoopVideoBlock", "ScoopVideoProducerType", "ScoopVideoProductionType", "ScoopVideoRendition", "ScoopWirecutterAdTag", "ScoopWirecutterArticle", "ScoopWirecutterArticleHeader", "ScoopWirecutterAuxiliarySection", "ScoopWirecutterChapter", "ScoopWirecutterExclusion", "ScoopWirecutterLink", "ScoopWirecutterPageType", "ScoopWirecutterPermalinkPattern", "ScoopWirecutterPrimarySection", "ScoopWirecutterProductCallout", "ScoopWirecutterProductInstance", "ScoopWirecutterPullQuote", "ScoopWirecutterRecirculation", "ScoopWirecutterRecirculationArticle", "ScoopWirecutterSocialMediaEmbed", "ScoopWordleInOnePuzzle", "ScoopWordlePuzzle", "ScoopWorkflowStatus", "ScoopWrappedImage", "ScoopWrappedPlaceableImage", "ScoopWrappedPlaceableVideo", "ScoopWrappedVideo", "Section", "SeoMeta", "SkArticle", "SkArticleCollection", "SkEmbeddedScoopAuthor", "Slideshow", "Subject", "Title", "Video", "WatchingRecommendation", "WirecutterArticle", "WirecutterArticleBodyDoc"}), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The check above matches typename against the listed names: Article is listed, so the
            // asset fragment is read, while an unlisted name skips it. rewind goes back to the
            // start of the object because the typename loop has already moved past __typename, and
            // the fragment adapter must see every field.
            jsonReader.rewind();
            assetNode = AssetFragmentAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewound again so the node fragment also reads the whole object, whether or not the asset
        // fragment ran; without this it would start where the previous adapter stopped.
        jsonReader.rewind();
        NodeFragment nodeFragment = NodeFragmentAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        // The Node receives the type name, the possibly null asset fragment and the node fragment,
        // in that order.
        return new AssetCollection.Node(typename, assetNode, nodeFragment);
    }

    /**
     * Writes a Node's fields into a JSON object the caller has already opened; no beginObject or
     * endObject is emitted here. All three arguments are null-checked through getClass.
     */
    public void writeContent(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, AssetCollection.Node node) throws IOException {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        node.getClass();
        // The name is written first so that a reader expecting __typename ahead of the other
        // fields, as fromJson does, can read the output back.
        jsonWriter3.name("__typename");
        // The value written under __typename is taken from getPromotionalPropertiesSmall on the
        // Node.
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, node.getPromotionalPropertiesSmall());
        // The asset fragment is obtained through getTypename and written only when it is non-null,
        // matching fromJson, where that fragment can be absent; its fields go into the same object
        // as __typename.
        if (node.getTypename() != null) {
            AssetFragmentAdapter.INSTANCE.writeContent(jsonWriter3, customScalarAdapters, node.getTypename());
        }
        // The node fragment, obtained through getAssetNode, is always written, after the asset
        // fragment's fields.
        NodeFragmentAdapter.INSTANCE.writeContent(jsonWriter3, customScalarAdapters, node.getAssetNode());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeContent(jsonWriter3, customScalarAdapters, (AssetCollection.Node) obj);
    }
}
