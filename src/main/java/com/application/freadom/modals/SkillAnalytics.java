package com.application.freadom.modals;

/**
 * One entry of a child's skill analytics as the profile and skill screens keep them in their
 * lists; the rows themselves are shown from SkillTagDetail.
 */
public class SkillAnalytics {
}
