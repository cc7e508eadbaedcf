/*
 * A case-study type with no fields or methods of its own.
 */
package com.application.freadom.controller.database.entity.home;

public class CaseStudyDetail {
}
