package pl.tallevio.lenovoretailapp.mvp.model;

/**
 * One photo to upload after a report is sent. A competitor photo carries the competitor and its
 * category, a required photo carries its type; the ids that do not apply stay 0.
 */
public class Photo {

    private String uri;
    private int type_id;
    private int competitor_id;
    private int category_id;

    /**
     * competitor must have a category.
     */
    public Photo(Competitor competitor) {
        this.uri = competitor.getUri();
        this.competitor_id = competitor.getId();
        this.category_id = competitor.getCategory().getId();
    }

    public Photo(PhotosType photosType) {
        this.uri = photosType.getUri();
        this.type_id = photosType.getId();
    }

    public String getUri() {
        return uri;
    }

    public int getType_id() {
        return type_id;
    }

    public int getCompetitor_id() {
        return competitor_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    @Override
    public String toString() {
        return "Photo{" +
                "uri='" + uri + '\'' +
                ", type_id=" + type_id +
                ", competitor_id=" + competitor_id +
                ", category_id=" + category_id +
                '}';
    }
}
