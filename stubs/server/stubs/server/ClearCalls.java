package stubs.server;

/**
 * Backend replacement (the app's real server is not available): cleaning (保洁) — checks of the
 * cleaning areas (保洁检查), cleaning records (保洁管理) and the dispatch of a failed check as a
 * work order. The rules are greening's (GreeningCalls) over the cleaning tables (GreeningCalls.CLEAN:
 * clearAreas, clearCheckResults, clearTypes, clearStates, clearChecks, cleanRecords); a record's
 * title is Name.
 */
final class ClearCalls {
    void register(Backend.Routes r) {
        GreeningCalls c = new GreeningCalls(GreeningCalls.CLEAN);
        r.add("Clear/GetClearCheckList", c::checkList);
        r.add("Clear/GetClearCheckInfo", c::checkInfo);
        r.add("Clear/GetSelectClearAreas", c::areas);
        r.add("Clear/GetSelectCheckResults", q -> GreeningCalls.values(q, GreeningCalls.CLEAN.results));
        r.add("Clear/SaveClearCheck", c::saveCheck);
        r.add("Clear/DelClearCheck", c::delCheck);
        r.add("Clear/GetCleanRecordList", c::eventList);
        r.add("Clear/GetSelectClearTypes", q -> GreeningCalls.values(q, GreeningCalls.CLEAN.types));
        r.add("Clear/GetSelectClearStates", q -> GreeningCalls.values(q, GreeningCalls.CLEAN.states));
        r.add("Clear/SaveCleanRecord", c::saveEvent);
        r.add("Clear/DelCleanRecord", c::delEvent);
        r.add("Maintain/SaveMaintainOrderByClean", c::dispatch);
    }
}
