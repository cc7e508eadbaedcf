package com.application.freadom.controller.database.entity.home;

/**
 * A testimonial from the server's testimonial list. The app reads none of its fields.
 */
public class CaseStudyDetail {
}
