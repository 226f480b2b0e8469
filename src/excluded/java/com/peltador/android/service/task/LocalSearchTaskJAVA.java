/*
 * Runs a local text search over stored Asset rows and returns the best-scoring ones. search()
 * trims and lower-cases the query, and queryCursor issues one LIKE query over five text columns,
 * limited to article and blog types. findRankedHits scores each distinct CMS_ID, topResults sorts
 * and trims the hits, and toAssets rebuilds Assets from the same cursor before saveResults writes
 * them back. The cursor must stay open from scoring to conversion, because a RankedResult keeps
 * only the cursor position of its row.
 */
package com.peltador.android.service.task;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.peltador.android.AppConfig;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.Asset.AssetType;
import com.peltador.android.persistence.ColumnUtil;
import com.peltador.android.persistence.dao.AssetDao;
import com.peltador.android.persistence.dao.DaoHelper;
import com.peltador.android.util.SearchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalSearchTaskJAVA extends SearchTask
{
    private static final String TAG = LocalSearchTaskJAVA.class.getSimpleName();

    /**
     * Points a match in each field is worth. The positive values are powers of two, so scores from
     * different fields stay distinct multiples.
     */
    public enum Relevance {
        NOT_FOUND(-1),
        VERY_HIGH(16),
        HIGH(8),
        MEDIUM(4),
        LOW(2);

        private final int value;

        Relevance(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final static Map<String, Relevance> RELEVANCE_BY_FIELD = new HashMap<>();

    /**
     * Fields in the order given by RelevanceComparator. bestRelevance scores them in this order,
     * and queryCursor uses it to build its WHERE clause and selected columns.
     */
    private static final List<String> FIELD_ORDER;

    static {
        RELEVANCE_BY_FIELD.put("TITLE", Relevance.VERY_HIGH);
        RELEVANCE_BY_FIELD.put("SUB_TITLE", Relevance.VERY_HIGH);
        RELEVANCE_BY_FIELD.put("BYLINE", Relevance.HIGH);
        RELEVANCE_BY_FIELD.put("BODY", Relevance.MEDIUM);
        RELEVANCE_BY_FIELD.put("KICKER", Relevance.LOW);

        FIELD_ORDER = sortFieldsByRelevance(RELEVANCE_BY_FIELD);
    }

    private static List<String> sortFieldsByRelevance(Map<String, Relevance> relevanceByField) {
        List<String> orderedFields = new ArrayList<>(relevanceByField.keySet());
        Collections.sort(orderedFields, new RelevanceComparator(relevanceByField));
        return orderedFields;
    }

    /**
     * Null until search() runs, then the list that getResults returns.
     */
    private List<Asset> results;
    private final String query;
    private final SearchHelper searchHelper;

    public LocalSearchTaskJAVA(String query) {
        this(query, new SearchHelper());
    }

    public LocalSearchTaskJAVA(String query, SearchHelper searchHelper) {
        this.query = query;
        this.searchHelper = searchHelper;
    }

    @Override
    public String getName() {
        return "Local Search JAVA";
    }

    @Override
    public void search() {

        // A null or blank query gives an empty list without opening the database.
        if (query == null || query.trim().length() == 0) {
            results = Collections.emptyList();
            return;
        }
        long start = System.currentTimeMillis();
        SQLiteDatabase db = DaoHelper.getHelper(AppConfig.getInstance().getContext()).getWritableDatabase();
        // Lower-cased so it can be compared with the lower_ columns that queryCursor selects.
        String normalizedQuery = query.trim().toLowerCase();
        runSearch(splitTerms(normalizedQuery), normalizedQuery, db);
        saveResults(db);
        long stop = System.currentTimeMillis();
        Log.d(TAG, String.format("search for \"%s\" found %d results in %d ms", query, getResults().size(), (stop - start)));

    }

    private void saveResults(SQLiteDatabase db) {
        AssetDao assetDao = new AssetDao();
        for (Asset asset : results) {
            assetDao.save(asset, db);
        }
    }


    @Override
    public List<Asset> getResults() {
        return results;
    }

    @Override
    public String getQuery() {
        return query;
    }

    /**
     * The cursor is closed in finally even if scoring throws, and only after toAssets has read the
     * chosen rows from it.
     */
    private void runSearch(List<String> terms, String normalizedQuery, SQLiteDatabase db) {
        Cursor cursor = queryCursor(terms, db);
        try {
            List<RankedResult> rankedResults = findRankedHits(terms, normalizedQuery, cursor);
            results = toAssets(cursor, topResults(rankedResults));
        } finally {
            cursor.close();
        }
    }

    private List<Asset> toAssets(Cursor cursor, List<RankedResult> rankedResults) {
        List<Asset> topAssets = new ArrayList<>();
        for (RankedResult rankedResult : rankedResults) {
            // Jumps back to the row that findRankedHits recorded for this hit.
            cursor.moveToPosition(rankedResult.position);
            Asset asset = Asset.fromCursor(cursor);
            Log.d(TAG, String.format("FOUND %d: %s", rankedResult.relevance, asset.getTitle()));
            topAssets.add(asset);
        }
        return topAssets;
    }

    private List<RankedResult> findRankedHits(List<String> terms, String normalizedQuery, Cursor cursor) {
        List<RankedResult> rankedResults = new ArrayList<>();
        // The query can return several rows with the same CMS_ID; only the first one is scored.
        Set<Long> seenIds = new HashSet<>();
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex("CMS_ID"));
            if (seenIds.add(id)) {
                // Rows whose fields match no term on a word start score 0 and are dropped.
                int score = bestRelevance(terms, normalizedQuery, cursor);
                if (score > 0) {
                    rankedResults.add(new RankedResult(id, score, cursor.getPosition()));
                }
            }
        }
        return rankedResults;
    }

    /**
     * Compares decimal digit counts: 16000 against 16 is 5 against 2 digits, so they are apart;
     * 160 against 32 is 3 against 2, so they are not.
     */
    private boolean isOrderOfMagnitudeApart(int score1, int score2) {
        String high = String.valueOf(score1);
        String low = String.valueOf(score2);
        return (high.length() - low.length() >= 2);
    }

    /**
     * Sorts the given list in place. It then stops at the first hit with at least two fewer digits
     * than the hit before it, and after the eleventh hit (count becomes 11 there).
     */
    protected List<RankedResult> topResults(List<RankedResult> results) {
        Collections.sort(results);
        List<RankedResult> resultsToReturn = new ArrayList<>();
        int count = 0;
        // -1 lets the first hit through without a comparison.
        int previousScore = -1;
        for (RankedResult rankedResult : results) {
            if (previousScore > 0 && isOrderOfMagnitudeApart(previousScore, rankedResult.relevance)) {
                break;
            }
            previousScore = rankedResult.relevance;
            resultsToReturn.add(rankedResult);
            if (++count > 10) {
                break;
            }
        }
        return resultsToReturn;
    }

    /**
     * Returns the score of the first field in FIELD_ORDER that scores above zero, not a sum over
     * all fields.
     */
    private int bestRelevance(List<String> terms, String normalizedQuery, Cursor cursor) {
        for (String field : FIELD_ORDER) {
            int points = RELEVANCE_BY_FIELD.get(field).getValue();
            String value = cursor.getString(cursor.getColumnIndex("lower_" + field));
            int score = scoreField(terms, normalizedQuery, points, value);
            if (score > 0) {
                return score;
            }
        }
        return  0;
    }

    /**
     * Each term adds up to 4 word-start matches times points. If there are several terms and every
     * one matched, each match of the whole query adds points times 1000. For example, terms red
     * and car with points 16 in "red car red car" give 32+32, plus 2*16*1000 for the phrase, so
     * 32064.
     */
    protected int scoreField(List<String> terms, String normalizedQuery, int points, String value) {
        int matchedTerms = 0;
        int termScore = 0;
        for (String term : terms) {
            int count = countWordMatches(value, term, 4);
            if (count > 0) {
                matchedTerms++;
                termScore += count * points;
            }
        }
        int queryScore = 0;
        if (terms.size() > 1 && matchedTerms == terms.size()) {
            queryScore = countWordMatches(value, normalizedQuery, 4);
            if (queryScore > 0) {
                queryScore *= points * 1000;
            }
        }
        return termScore + queryScore;
    }

    /**
     * Builds one "field LIKE ? ESCAPE '\'" test for each field and term, joined by OR. Each test
     * binds its term with LIKE wildcards escaped and wrapped in %, so any substring hit returns
     * the row and scoring then narrows it down. It also selects LOWER(field) aliases for
     * bestRelevance.
     */
    private Cursor queryCursor(List<String> terms, SQLiteDatabase db) {
        StringBuilder whereClause = new StringBuilder();
        StringBuilder selectedColumns = new StringBuilder();
        List<String> selectionArgs = new ArrayList<>();
        selectedColumns.append(ColumnUtil.toColumnList(Asset.PROJECTION)).append(", ");
        for (String field : FIELD_ORDER) {
            for (String term : terms) {
                whereClause
                        .append(field)
                        .append(" LIKE ?")
                        .append(" ESCAPE '\\'")
                        .append(" OR ");
                selectionArgs.add("%" + searchHelper.escape(searchHelper.normalize(term)) + "%");
            }
            selectedColumns
                    .append("LOWER(")
                    .append(field)
                    .append(") as lower_")
                    .append(field)
                    .append(", ");
        }
        // Removes the trailing " OR " and ", " that the loop leaves behind.
        whereClause.setLength(whereClause.length() - " OR ".length());
        selectedColumns.setLength(selectedColumns.length() - ", ".length());
        String query = "SELECT " + selectedColumns + " FROM Asset WHERE " + "(" + whereClause + ") AND ASSET_TYPE" + " IN " + "(" + AssetType.ARTICLE.ordinal() + ", " + AssetType.BLOG.ordinal() +
                ")";
        // selectionArgs were added in the same field-then-term order as the ? placeholders.
        return db.rawQuery(query, selectionArgs.toArray(new String[selectionArgs.size()]));
    }

    protected boolean isWordStart(String str, int matchIdx) {
        // A match counts only at index 0 or after a character that is not a letter or digit, so
        // "car" counts in "my car" and "car-park" but not in "scar".
        return matchIdx == 0 ? true : !Character.isLetterOrDigit(str.charAt(matchIdx - 1));
    }

    /**
     * After a word-start match the search jumps past the term, so matches do not overlap.
     * Otherwise it moves on by one character. It stops once max matches are found.
     */
    protected int countWordMatches(String str, String term, int max) {
        int count = 0;
        int i = 0;
        while (count < max && (i = str.indexOf(term, i)) != -1) {
            if (isWordStart(str, i)) {
                ++count;
                i += term.length();
            } else {
                ++i;
            }
        }
        return count;
    }
}
