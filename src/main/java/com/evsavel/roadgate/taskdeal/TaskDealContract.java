/*
 * Declares TaskDealContract as an interface that has no members.
 */
package com.evsavel.roadgate.taskdeal;

public interface TaskDealContract {
}
