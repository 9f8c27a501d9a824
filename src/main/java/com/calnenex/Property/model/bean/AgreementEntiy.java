package com.calnenex.Property.model.bean;

/**
 * One agreement text. GetAgreement returns them in a fixed order: entry 0 is the privacy prompt
 * shown in the dialog, entries 1 and 2 are the two linked articles. Content is HTML or a URL and is
 * handed to WebViewHtmlActivity as its "url" extra.
 */
public class AgreementEntiy {

    private String Title;
    private String Content;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
