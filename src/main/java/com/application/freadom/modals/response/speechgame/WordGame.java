package com.application.freadom.modals.response.speechgame;

public class WordGame {
}
