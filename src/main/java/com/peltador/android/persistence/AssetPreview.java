/*
 * Holds the summary of one story shown on a section front: type, section and feed names, headline
 * text, dates, thumbnail and image crops, related assets and video encodings. Instances are built
 * either with the type constructor followed by setters, or by the two static factories that map
 * search-result JSON straight onto the fields. The string setters ignore null so the empty-string
 * defaults survive, but the factories assign fields directly and can store null. Equality, hashing
 * and the toString suffix rest on cmsId alone, so two previews of the same class with the same
 * cmsId count as equal.
 */
package com.peltador.android.persistence;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.peltador.android.activity.controller.articlefront.view.AssetThumbnail;
import com.peltador.android.activity.controller.sectionfront.SectionFrontItem;
import com.peltador.android.util.CaptionFormatter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public class AssetPreview implements SectionFrontItem, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Shared by all threads through accumulateAndGet; starts at zero and holds the largest cmsId
	 * handed out by fromADDSearchJsonNode.
	 */
	private static final AtomicLong lastSearchCmsId = new AtomicLong();
	
	long id = -1;
	long cmsId;
	public static final String FIELD_BODY_LENGTH = "BODY_LENGTH";
	int bodyLength;
	
	Image sectionFrontImage;
	long sectionFrontImageCMSId;
	boolean showLargeSectionFrontImage;

	// set up on creation
	Asset.AssetType assetType;
	String feedName;
	String blog;
	String blogName;
	int blogAccessLevel;
	String section;
	/**
	 * These display strings start empty rather than null, and their setters skip null, so the
	 * getters return non-null unless a factory stored null.
	 */
	String sectionDisplayName = "";
	String title = "";
	String subTitle = "";
	String summary = "";
	String byLine = "";
	String kicker = "";
	boolean isLiveBlog = false;
	boolean isEmbedded = false;
	long pubDate;
	long savedDate;
	long updatedDate;
    String thumbnailUrl;
    boolean hasMedia = false;
	String url;
	String tinyUrl;
	/**
	 * Maps an encoding name to its video URL; nothing in this class fills it, and
	 * getUrlForEncoding returns null for unknown names.
	 */
	HashMap<String,String> videoEncodings = new HashMap<String,String>();
    private boolean isFeatured = false;
    private Asset mainMediaRelatedAsset;

    /**
     * Start as empty lists so the factories can add images directly; setImages and
     * setRelatedAssets replace the list object rather than copying into it.
     */
    List<Image> images = new ArrayList<Image>();
    List<Asset> relatedAssets = new ArrayList<Asset>();
    long mainMediaRelatedAssetCmsId = -1;

	public long getId(){
		return this.id;
	}
	
	public boolean shouldShowAds() {
		return true;
	}

	public boolean isSaveable() {
		return false;
	}

	public boolean isShareable() {
		return false;
	}

	public boolean isReadable() {
		return false;
	}
	
	public Asset.AssetType isType() { return assetType; }

	public boolean isVideo() {
		return isVideo(this.assetType);
	}

	public static boolean isVideo(Asset.AssetType assetType) {
		return assetType == Asset.AssetType.VIDEO;
	}

	public boolean isSlideshow() {
		return isSlideshow(this.assetType);
	}
	
	public static boolean isSlideshow(Asset.AssetType assetType) {
		return assetType == Asset.AssetType.SLIDESHOW;
	}

	public Asset.AssetType getAssetType() {
		return assetType;
	}

	public boolean isArticle() {
		return this.assetType == Asset.AssetType.ARTICLE;	
	}
	
	public boolean isBreakingNews() {
		return this.assetType == Asset.AssetType.BREAKING_NEWS;	
	}
	
	public boolean isHeading() {
		return this.assetType == Asset.AssetType.HEADING;	
	}
	
	public boolean isBlog() {
		return this.assetType == Asset.AssetType.BLOG;	
	}
	
	public boolean isPromo() {
		return this.assetType == Asset.AssetType.PROMO;	
	}

	public boolean isPaidPost() {
		return this.assetType == Asset.AssetType.PAID_POST;	
	}

	public boolean isInteractive() {
		return this.assetType == Asset.AssetType.INTERACTIVE;	
	}

	public boolean isOpinionColumnist(){
		// A null or empty kicker returns false before toUpperCase could be called on null.
		if(TextUtils.isEmpty(this.kicker)){
			return false;
		}
		// Uppercasing with Locale.US keeps the match independent of the device locale, so a kicker
		// like "Op-Ed Columnist" matches under any language setting.
		return "OP-ED COLUMNIST".equals(this.kicker.toUpperCase(Locale.US));
	}

	public String getFeedName() {
		return feedName;
	}

	public void setFeedName(String feedName) {
		this.feedName = feedName;
	}
	
	public String getBlog() {
		return blog;
	}

	public void setBlog(String blog) {
		this.blog = blog;
	}

	public String getBlogName() {
		return blogName;
	}

	public void setBlogName(String blogName) {
		this.blogName = blogName;
	}
	
	public int getBlogAccessLevel() {
		return blogAccessLevel;
	}

	public void setBlogAccessLevel(int blogAccessLevel) {
		this.blogAccessLevel = blogAccessLevel;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getSectionDisplayName() {
		return sectionDisplayName;
	}

	public void setSectionDisplayName(String sectionDisplayName) {
		if (sectionDisplayName != null) {
			this.sectionDisplayName = sectionDisplayName;
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		if(title != null){
			this.title = title;
		}
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		if(subTitle != null){
			this.subTitle = subTitle;
		}
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		if(summary != null){
			this.summary = summary;
		}
	}

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public long getCmsId() {
		return cmsId;
	}


	public void setCmsId(long cmsId) {
		this.cmsId = cmsId;
	}

    public AssetThumbnail getThumbnail() {
        // Returns null when thumbnailUrl is null, so callers must check before using the
        // thumbnail.
        return hasThumbnail() ? new AssetThumbnail(getThumbnailUrl(), getCmsId()) : null;
    }

    public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTinyUrl() {
		return tinyUrl;
	}

	public void setTinyUrl(String tinyUrl) {
		this.tinyUrl = tinyUrl;
	}

	public boolean hasMedia() {
		return hasMedia;
	}

	public HashMap<String,String> getVideoEncodings() { return videoEncodings; }
	
	public String getUrlForEncoding(String encoding) { return videoEncodings.get(encoding); }
	
	public String getByLine() {
		return byLine;
	}

	public void setByline(String byLine) {
		if(byLine != null){
			this.byLine = byLine;
		}
	}

	public String getKicker() {
		return kicker;
	}

	public void setKicker(String kicker) {
		if(kicker != null){
			this.kicker = kicker;
		}
	}

	public long getPubDate() { return pubDate; }

	public void setPubDate(long pubDate) {
		this.pubDate = pubDate;
	}

	public long getUpdatedDate() { return updatedDate; }

	public void setUpdatedDate(long updatedDate) {
		this.updatedDate = updatedDate;
	}

	/**
	 * Use the cmsId as the unique identifier for hash code and equality.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by XOR-ing its high and low halves; for cmsId 1 the
		// result is 31 + 1 = 32.
		result = prime * result + (int) (cmsId ^ (cmsId >>> 32));
		return result;
	}

	/**
	 * The cmsId is a unique identifier for an {@link AssetPreview}.
	 * @param obj
	 * @return true if the given asset matches the cmsId of this asset.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing classes means a subclass instance never equals a plain AssetPreview, even with
		// the same cmsId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AssetPreview other = (AssetPreview) obj;
		if (cmsId != other.cmsId) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder()
			.append("{section: '").append(this.section).append('\'')
			.append(" feed:'").append(this.feedName).append('\'')
			.append(", title:'").append(this.title).append('\'').append('}');
		// The suffix is the cmsId-based hash, not an identity hash, so equal previews print the
		// same suffix.
		sb.append('@').append(Integer.toHexString(this.hashCode()));
		return sb.toString();
	}

	public boolean isLiveBlog() {
		return isLiveBlog;
	}

	public void setLiveBlog(boolean isLiveBlog) {
		this.isLiveBlog = isLiveBlog;
	}
	
	public boolean hasThumbnail() {
		// A thumbnail counts as present whenever the URL is non-null, even if it is empty.
		return thumbnailUrl != null;
	}

	public boolean isEmbedded() {
		return isEmbedded;
	}
	
	public long getSavedDate() { return savedDate; }
	
	@Override
	public int getDataType() { return 3; }
	
	public int getBodyLength() { return bodyLength; }

	public boolean isMostEmailed(){
		return Section.isMostEmailed(this.feedName);
	}

	public boolean showTimestamp = false;
	public boolean showTimestamp() {
		return showTimestamp;
	}

	public void setShowTimestamp(boolean showTimestamp){
		this.showTimestamp = showTimestamp;
	}

	public boolean isMagazine() {
		return Section.isMagazine(this.feedName);
	}
	
	public boolean isTopNews() {
		return Section.isTopNews(this.feedName);
	}
	
	public boolean isSavedSection() {
		return Section.isSavedSection(this.feedName);
	}
	
	public void setIsFeatured(final boolean isFeatured){
		this.isFeatured = isFeatured;
	}
	
	public void setImages(final List<Image> images){
		this.images = images;
	}
	
	public void setSectionFrontImage(final Image sectionFrontImage){
		this.sectionFrontImage = sectionFrontImage;
	}
	
	public Image getSectionFrontImage(){
		return this.sectionFrontImage;
	}
	
	public boolean hasSectionFrontImage(){
		return sectionFrontImage != null;
	}
	
	public boolean hasBigTitle(){
		// Big titles follow the featured flag set through setIsFeatured.
		return this.isFeatured;
	}
	
	public List<Image> getImages() {
		return this.images;
	}
	
	public void setRelatedAssets(final List<Asset> relatedAssets){
		this.relatedAssets = relatedAssets;
	}
	
	public List<Asset> getRelatedAssets(){
		return this.relatedAssets;
	}

	public long getMainMediaRelatedAssetCmsId(){
		return this.mainMediaRelatedAssetCmsId;
	}
	
	public void setMainMediaRelatedAssetCmsId(final long assetCmsId){
		this.mainMediaRelatedAssetCmsId = assetCmsId;
	}
	
	public void setMainMediaRelatedAsset(final Asset asset){
		this.mainMediaRelatedAsset = asset;
	}
	
	public boolean hasMainRelatedAsset(){
		// Only a positive id counts, so both the -1 default and a 0 mean there is no main related
		// asset.
		return this.mainMediaRelatedAssetCmsId > 0;
	}
	
	public Asset getMainMediaRelatedAsset(){
		return this.mainMediaRelatedAsset;
	}
	
	public boolean isMedia() {
		return isVideo() || isSlideshow() || isPromo();
	}
	
	public long getSectionFrontImageCMSId(){
		return this.sectionFrontImageCMSId;
	}
	
	public boolean showLargeSectionFrontImage(){
		return this.showLargeSectionFrontImage;
	}
	
	public boolean hasSectionFrontImageCMSId() {
		// The default of 0 means no id, since only positive values count.
		return this.sectionFrontImageCMSId > 0;
	}
	
	public AssetPreview(Asset.AssetType type) {
		// Only the type is set; every other field keeps its declared default until a setter or
		// factory assigns it.
		this.assetType = type;
	}

	/**
	 * Returns null unless document_type is "article" or "blogpost", ignoring case. cmsId comes
	 * from the clock, one past the last one given when built in the same millisecond, so each
	 * preview and each rebuilt preview gets a new id.
	 */
	public static AssetPreview fromADDSearchJsonNode(JsonNode root) throws ParseException
	{
		AssetPreview a = null;

		CaptionFormatter f = new CaptionFormatter();
		// path() returns a missing node instead of null for absent keys, so textValue() yields
		// null here and the type check rejects the node.
		String documentType = root.path("document_type").textValue();

		if(documentType != null && 
				(documentType.equalsIgnoreCase("article") || documentType.equalsIgnoreCase("blogpost"))) 
		{
			a = new AssetPreview(Asset.AssetType.ARTICLE);
			// headline.main may arrive as an array or as a plain string; for an array only the
			// first entry becomes the title.
			if (root.path("headline").path("main").isArray()) {
				a.title = f.clean(root.path("headline").path("main").get(0).textValue());
			} else {
				a.title = f.clean(root.path("headline").path("main").textValue());
			}
			a.url = normalizeUrl(root.path("web_url").textValue());
			a.summary = f.clean(root.path("lead_paragraph").textValue());
			a.byLine = root.path("byline").textValue();
			a.sectionDisplayName = root.path("section_name").path("display_name").textValue();
			a.cmsId = lastSearchCmsId.accumulateAndGet(System.currentTimeMillis(), (last, now) -> Math.max(last + 1, now));
			// The 'Z' is matched as a literal, not parsed as a zone, so the time is read in
			// UTC. A missing pub_date passes null to parse, which throws.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
			a.pubDate = sdf.parse(root.path("pub_date").textValue()).getTime();

			// Iterating a missing multimedia node yields no elements, so a result without it
			// simply has no images.
			for(JsonNode mmNode : root.path("multimedia")) {
				// A thumbnail subtype only sets thumbnailUrl, and a later thumbnail overwrites an
				// earlier one; every other entry becomes an Image with a single Crop.
				if(mmNode.path("subtype").textValue().equals("thumbnail")) {
					a.thumbnailUrl  = checkImageUrl(mmNode.path("url").textValue());
				}
				else {
					int width = mmNode.path("width").intValue();
					int height = mmNode.path("height").intValue();

					String url = checkImageUrl(mmNode.path("url").textValue());

					Image i = new Image(Image.ImageType.IMAGE);
					// Each image takes the preview's cmsId, so all images from one result share
					// their parent's id.
					i.setCmsId(a.cmsId);
					Crop newCrop = new Crop(url, width ,height);
					ArrayList<Crop> crops = new ArrayList<Crop>();
					crops.add(newCrop);
					i.setCrops(crops);
					a.images.add(i);

				}

			}

		}
		return a;
	}

	private static String normalizeUrl(String url)
	{
		if (url != null)
		{
			// Keeps the part before the first '?', so "a/b?x=1" becomes "a/b"; a URL without '?'
			// is returned whole.
			return url.split("\\?")[0];
		}
		return url;
	}

	public static AssetPreview fromCSESearchJsonNode(JsonNode root) throws ParseException {
		AssetPreview a = null;
		CaptionFormatter f = new CaptionFormatter();
		String pageType = root.path("pt").textValue();

		// Only "article" and "blogs" page types, in any case, produce a preview; anything else, or
		// a missing pt, returns null before any other field is read.
		if(pageType != null && (pageType.equalsIgnoreCase("article"))) {
			a = new AssetPreview(Asset.AssetType.ARTICLE);
		} else if (pageType != null && (pageType.equalsIgnoreCase("blogs"))) {
			a = new AssetPreview(Asset.AssetType.BLOG);			
		} else {
			return a;
		}

		if (root.path("og:title").isArray()) {
			JsonNode titleNode = root.path("og:title");
			// When og:title is an array its last entry is used, unlike the byline below, which
			// takes the first.
			a.title = f.clean(titleNode.get(titleNode.size() - 1).textValue());
		} else {
			a.title = f.clean(root.path("og:title").textValue());
		}

		a.url = normalizeUrl(root.path("url").textValue());

		String raw = f.clean(root.path("snippet").textValue());
		// The cleaned snippet is passed through the formatter and always gets a trailing newline.
		a.summary = f.format(raw).toString() + "\n";

		if (root.path("byl").isArray()) {
			a.byLine = root.path("byl").get(0).textValue();
		} else {
			a.byLine = root.path("byl").textValue();
		}

		a.kicker = root.path("col").textValue();

		// Articles and blogs map the same JSON keys to different fields: for a blog, cg becomes
		// the display name and the scg keys fill the blog fields.
		if (a.isArticle()) {
			a.sectionDisplayName = root.path("dsk").textValue();
			a.feedName = root.path("cg").textValue();
		} else if (a.isBlog()) {
			a.sectionDisplayName = root.path("cg").textValue();
			a.feedName = root.path("cg_vertical").textValue();
			a.blogName = root.path("scg").textValue();
			a.blog = root.path("scg_vertical").textValue();
		}

		// cmsId
		a.cmsId = root.path("articleid").asLong(0);

		// No time zone is set, so these stamps are read in the device's default zone, unlike the
		// UTC parsing in the other factory.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

		// date updated
		if (root.path("utime").textValue() != null) {
			// A malformed utime throws ParseException out of the method; only ptime gets a second
			// pattern.
			a.updatedDate = sdf.parse(root.path("utime").textValue()).getTime();
		}

		// date published
		if (root.path("ptime").textValue() != null) {
			try {
				a.pubDate = sdf.parse(root.path("ptime").textValue()).getTime();
			} catch (ParseException e) {
				// The fallback pattern reads two-digit years and a seconds field of one or more
				// digits; if it also fails, the ParseException propagates.
				sdf = new SimpleDateFormat("yy-MM-dd HH:mm:s", Locale.US);
				a.pubDate = sdf.parse(root.path("ptime").textValue()).getTime();
			}
		}
		
		// thumbnail image
		a.thumbnailUrl = checkImageUrl(root.path("thumbnail").textValue());

		
		// Only an xlarge URL adds an image; its size comes from the xlarge_width and xlarge_height
		// strings, and Integer.parseInt throws if either is missing or not numeric.
		String url =  checkImageUrl(root.path("xlarge").textValue());
		if (url != null)
		{
			int width = Integer.parseInt(root.path("xlarge_width").textValue());
			int height = Integer.parseInt(root.path("xlarge_height").textValue());
			Image i = new Image(Image.ImageType.IMAGE);
			i.setCmsId(a.cmsId);
			Crop newCrop = new Crop(url, width ,height);
			ArrayList<Crop> crops = new ArrayList<Crop>();
			crops.add(newCrop);
			i.setCrops(crops);
			a.images.add(i);
		}
		
		return a;
	}

	// makes an image url that is relative to the site root absolute
	private static String checkImageUrl(String relUrl)
	{
		// Only strings starting with "images" get the site root prefixed; null, "http:" URLs and
		// any other relative form, such as "/images/x.jpg", come back unchanged.
		if (relUrl != null && !relUrl.startsWith("http:"))
		{
			if (relUrl.startsWith("images"))
			{
				return "http://www.news.example/" + relUrl;
			}
		}
		return relUrl;
	}
}
