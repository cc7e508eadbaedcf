/*
 * Tagged holder: contentType names the kind, and the reader fetches the matching slot among six
 * SectionDataSet fields of the same type. Nothing ties the tag to the slots, so the writer must
 * set both consistently; slots left unset stay null.
 */
package com.application.freadom.modals;

import com.application.freadom.modals.response.home.SectionDataSet;

/**
 * A section as the sections list shows it: its kind and the section data under the field of that
 * kind.
 */
public class SectionsDataList {
    /**
     * Chooses which of the slots below is meant; the setters never check it against them.
     */
    private String contentType;

    /**
     * All six slots share one type, so only contentType tells a reader which getter to call.
     */
    private SectionDataSet textSections;

    private SectionDataSet audioSections;

    private SectionDataSet imageSections;

    private SectionDataSet videoSections;

    private SectionDataSet pdfSections;

    private SectionDataSet epubSections;


    public String getContentType() {
        return contentType;
    }

    /**
     * Changing the kind leaves the previously filled slot in place.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public SectionDataSet getTextSections() {
        return textSections;
    }

    public void setTextSections(SectionDataSet textSections) {
        this.textSections = textSections;
    }

    public SectionDataSet getAudioSections() {
        return audioSections;
    }

    public void setAudioSections(SectionDataSet audioSections) {
        this.audioSections = audioSections;
    }

    public SectionDataSet getImageSections() {
        return imageSections;
    }

    public void setImageSections(SectionDataSet imageSections) {
        this.imageSections = imageSections;
    }

    public SectionDataSet getVideoSections() {
        return videoSections;
    }

    public void setVideoSections(SectionDataSet videoSections) {
        this.videoSections = videoSections;
    }

    public SectionDataSet getPdfSections() {
        return pdfSections;
    }

    public void setPdfSections(SectionDataSet pdfSections) {
        this.pdfSections = pdfSections;
    }

    public SectionDataSet getEpubSections() {
        return epubSections;
    }

    public void setEpubSections(SectionDataSet epubSections) {
        this.epubSections = epubSections;
    }
}
