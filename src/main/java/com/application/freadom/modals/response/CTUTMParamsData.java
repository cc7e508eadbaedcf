/*
 * Holds the source, campaign and medium strings of a reply's result; without @SerializedName each
 * key follows the field name, and any missing key leaves null.
 */
package com.application.freadom.modals.response;

public class CTUTMParamsData {
    private String source;
    private String campaign;
    private String medium;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }
}
