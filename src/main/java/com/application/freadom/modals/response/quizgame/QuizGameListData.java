/*
 * Describes one quiz in a quiz list: id, name, image and description, all plain strings read by
 * their field names. Each has a setter, so an entry can be built or changed on the client as well
 * as parsed.
 */
package com.application.freadom.modals.response.quizgame;

public class QuizGameListData {
    private String id;
    private String name;
    private String image;
    private String description;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
