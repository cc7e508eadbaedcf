package com.application.freadom.modals.response.newsFreadFlow;

public class StreakStatusDetail {
}
