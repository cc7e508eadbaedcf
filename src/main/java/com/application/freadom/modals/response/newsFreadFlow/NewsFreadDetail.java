package com.application.freadom.modals.response.newsFreadFlow;

public class NewsFreadDetail {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String image;

    /** When the fread was published, as the server writes it. */
    private String date;

    /** "completed" once the child has read it. */
    private String status;

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
