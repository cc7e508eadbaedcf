package com.application.freadom.modals.response.school;

public class SchoolSectionData {
}
