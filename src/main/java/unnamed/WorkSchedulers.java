/*
 * Passes work items read through a WorkDatabase DAO to a list of schedulers, splitting them by
 * whether each scheduler reports limited slots. scheduleWork does nothing for a null or empty
 * list. Otherwise it reads the two lists in a try block whose finally always calls
 * workDatabase.f(), calls m on each item of the first list with one shared timestamp, and
 * afterwards hands the first list to schedulers with limited slots and the second to the rest.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class WorkSchedulers {

   public static final int NONE;

   static {
      NONE = 0;
      WorkLogger.tagWithPrefix("Schedulers");
   }

   public static void scheduleWork(WorkConfiguration configuration, WorkDatabase workDatabase,
         List<TaskScheduler> list) {
      if (list != null && list.size() != 0) {
         ClassDescriptorImpl dao = workDatabase.m();
         workDatabase.c();
         List<WorkItem> eligible;
         List<WorkItem> allEligible;
         try {
            // On API 23 the limit is halved with integer division, so 21 becomes 10.
            eligible = dao.d(Build.VERSION.SDK_INT == 23
                  ? configuration.maxSchedulerLimit / 2 : configuration.maxSchedulerLimit);
            allEligible = dao.c();
            if (eligible.size() > 0) {
               long currentTimeMillis = System.currentTimeMillis();
               for (WorkItem workItem : eligible) {
                  dao.m(currentTimeMillis, workItem.id);
               }
            }
            workDatabase.i();
         } finally {
            workDatabase.f();
         }
         // Scheduling runs after the finally block; each list is copied to an array once and
         // shared by all schedulers.
         if (eligible.size() > 0) {
            WorkItem[] eligibleArray = (WorkItem[]) eligible.toArray(new WorkItem[eligible.size()]);

            for (TaskScheduler scheduler : list) {
               if (scheduler.hasLimitedSlots()) {
                  scheduler.schedule(eligibleArray);
               }
            }
         }
         if (allEligible.size() > 0) {
            WorkItem[] allEligibleArray = (WorkItem[]) allEligible.toArray(new WorkItem[allEligible.size()]);
            for (TaskScheduler scheduler : list) {
               if (!scheduler.hasLimitedSlots()) {
                  scheduler.schedule(allEligibleArray);
               }
            }
         }
      }
   }
}
