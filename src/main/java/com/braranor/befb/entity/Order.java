package com.braranor.befb.entity;

/**
 * One news article: a row of the Home/NewLaw lists, or the detail with content and publisher.
 * Filled by hand from the article JSON (artuid, create_time, update_time, title, coverimg,
 * content, operator_id).
 */
public class Order {
    private String artuid;
    private String createTime;
    private String updateTime;
    private String title;
    private String cover;
    private String content;
    private OrderTag operator;

    public void setArtuid(String artuid) {
        this.artuid = artuid;
    }

    /**
     * The article id (artuid), sent as the detail screen's "newsID".
     */
    public String getId() {
        return artuid;
    }

    public String getNewsId() {
        return artuid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The creation time, "yyyy-MM-dd HH:mm:ss".
     */
    public String getTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The full cover image URL.
     */
    public String getImageUrl() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOperator(OrderTag operator) {
        this.operator = operator;
    }

    public OrderTag getPublisher() {
        return operator;
    }

    /**
     * The publisher of an article: name and avatar URL.
     */
    public static class OrderTag {
        private final String name;
        private final String logo;

        public OrderTag(String name, String logo) {
            this.name = name;
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
