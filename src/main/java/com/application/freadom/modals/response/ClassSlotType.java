package com.application.freadom.modals.response;

public class ClassSlotType {
}
