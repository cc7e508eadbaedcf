package com.application.freadom.modals.response.trialclass;

public class SlotBookingResult {
}
