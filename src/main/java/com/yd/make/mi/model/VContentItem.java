package com.yd.make.mi.model;

/** One feed item: a video, its question with two answers, and the answer state (0 none, 1 right, 2 wrong). */
public class VContentItem {
    private String vid;
    private String token;
    private String question;
    private String answerOne;
    private String answerTwo;
    /**
     * Both flags are read independently, and nothing here enforces that exactly one answer is
     * right.
     */
    private boolean isAnswerOneRight;
    private boolean isAnswerTwoRight;
    private int answerState;
    private int page;
    private int indexNum;

    public String getVid() {
        return vid;
    }

    public String getToken() {
        return token;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswerOne() {
        return answerOne;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    public boolean isAnswerOneRight() {
        return isAnswerOneRight;
    }

    public boolean isAnswerTwoRight() {
        return isAnswerTwoRight;
    }

    public int getAnswerState() {
        return answerState;
    }

    /**
     * This is the only setter; every other field keeps what the server sent. It stores 0 none, 1
     * right or 2 wrong, without checking the value.
     */
    public void setAnswerState(int answerState) {
        this.answerState = answerState;
    }

    public int getPage() {
        return page;
    }

    public int getIndexNum() {
        return indexNum;
    }
}
