/*
 * Defines the BlockUnion GraphQL union by listing the object type descriptors of its possible
 * members, each read from the companion object of that member's own class. The union has no
 * builder step: its name and members go straight to the UnionType constructor. Every listed class
 * must expose a type field for this to compile, and each of those descriptors is read when
 * BlockUnion's companion is initialised.
 */
package type

import com.apollographql.apollo.api.UnionType

public class BlockUnion {
  public companion object {
    /**
     * A block type that is not passed here is not recorded among the union's possible types, so a
     * new member must be added to this argument list.
     */
    public val type: UnionType =
        UnionType("BlockUnion",
            ParagraphBlock.type,
            Heading1Block.type,
            Heading2Block.type,
            Heading3Block.type,
            BylineBlock.type,
            BlockquoteBlock.type,
            RuleBlock.type,
            ImageBlock.type,
            VideoBlock.type,
            TimestampBlock.type,
            DetailBlock.type,
            InteractiveBlock.type,
            UnstructuredBlock.type,
            TwitterEmbedBlock.type,
            YouTubeEmbedBlock.type,
            HeaderBasicBlock.type,
            SummaryBlock.type,
            LabelBlock.type,
            SoundcloudEmbedBlock.type,
            SpotifyEmbedBlock.type,
            Dropzone.type,
            SlideshowBlock.type,
            HeaderLegacyBlock.type,
            ListBlock.type,
            AudioBlock.type,
            HeaderFullBleedHorizontalBlock.type,
            LegacyTableBlock.type,
            HeaderFullBleedProTopperBlock.type,
            HeaderFullBleedVerticalBlock.type,
            HeaderFullBleedTopBlock.type,
            InstagramEmbedBlock.type,
            HeaderLiveBriefingBlock.type,
            RelatedLinksBlock.type,
            AudioRelatedLinksBlock.type,
            ClaimReviewBlock.type,
            DiptychBlock.type,
            HeaderMultimediaBlock.type,
            EmailSignupBlock.type,
            PullquoteBlock.type,
            InlineQuoteBlock.type,
            CapsuleBlock.type,
            LocationRecommendationBlock.type,
            QualtricsEmbedBlock.type,
            EditableRelatedLinksBlock.type,
            GridBlock.type,
            TikTokEmbedBlock.type,
            CardDeckBlock.type,
            VisualStackBlock.type,
            DocumentTearBlock.type,
            ArticleLinkBlock.type,
            PersonalizedContentBlock.type,
            GroupBlock.type,
            CommentsBlock.type)
  }
}
