package com.briverex.wisdom.http.api.event;

/**
 * Posted after a case was deleted on the server.
 */
public class DeleteCaseEvent {

    public final String caseId;

    public DeleteCaseEvent(String caseId) {
        this.caseId = caseId;
    }
}
