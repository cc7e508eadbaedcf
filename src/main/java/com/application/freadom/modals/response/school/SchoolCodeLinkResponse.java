/*
 * Declares no fields of its own, so its answer is read only through AbstractResponse's members.
 */
package com.application.freadom.modals.response.school;

import com.application.freadom.modals.response.AbstractResponse;

public class SchoolCodeLinkResponse extends AbstractResponse {
}
