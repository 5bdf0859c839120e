/*
 * Bundles many two-argument callbacks into one Function2 class. The constructor fixes an id and a
 * target, and each invoke call switches on that id to pick one behavior, casting target and both
 * arguments to the types that case expects. Most ids forward an invoice registration result and
 * its output to a static handler on the screen or adapter held as target. A few cases carry their
 * own logic instead: one checks that a flow emission comes from the collecting coroutine's job,
 * and two text searches return an index and match length pair.
 */
package unnamed;

import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment;
import ir.elrira.finesdetail.ui.base.BaseActivity;
import ir.elrira.finesdetail.ui.pishkhan_services.active_plate.ActivePlatesServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollBase64ImageFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.DrivingLicensesStatusServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed.FreewayTollDetailedServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.ThirdPartyInsuranceServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.ThirdPartyInsuranceStatusServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.negative_point.DrivingLicensesNegativePointServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.plate_history.PlateHistoryServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.tax.TaxTransferAdapter;
import ir.elrira.finesdetail.ui.pishkhan_services.tax.car_tax.CarTransferTaxServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.tax.motor_tax.MotorTransferTaxServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.ServiceTypeSelectionFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.bottom_sheet.LackOfOwnerInfoBottomSheetKt;
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_plan.TrafficPlanServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation.VehicleAuthenticityBarcodeServiceFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_document.presentation.VehicleDocumentServiceFragment;
import ir.elrira.hamrahads.init.HamrahAdsInitializer;
import ir.elrira.pishkhansdk.helper.PishkhanSDK;
import ir.elrira.pishkhansdk.model.api.InvoiceRegister;
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ServiceInvoker implements Function2 {
   /**
    * Picks the branch of invoke. Ids 0 to 21 each have a case, and any other value falls to the
    * vehicle document handler in the default branch.
    */
   public final int id;
   /**
    * Receiver or data the chosen branch works on, such as a fragment, a char array, a string list
    * or another Function2. It is cast per case, so a target of the wrong type fails with
    * ClassCastException at call time.
    */
   public final Object target;

   public ServiceInvoker(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   /**
    * The argument types depend on id as well. For the invoice cases, first is a BaseResultModel
    * and second an InvoiceRegister.Output, and a mismatch throws ClassCastException rather than
    * returning.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int id = this.id;
      // Stays null, so cases 15 and 16 return null when nothing is found.
      Object pairResult = null;
      // Set by the case 13 walk to the job an emission belongs to. It stays null when the walk
      // ends without reaching one.
      Object emittingJob = null;
      switch(id) {
      case 0:
         return ActivePlatesServiceFragment.onInvoiceRegistered((ActivePlatesServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 1:
         return AnnualTollBase64ImageFragment.onInvoiceRegistered((AnnualTollBase64ImageFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 2:
         return AnnualTollServiceFragment.onInvoiceRegistered((AnnualTollServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 3:
         return CarTransferTaxServiceFragment.onInvoiceRegistered((CarTransferTaxServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 4:
         return DrivingLicensesNegativePointServiceFragment.onInvoiceRegistered((DrivingLicensesNegativePointServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 5:
         return DrivingLicensesStatusServiceFragment.onInvoiceRegistered((DrivingLicensesStatusServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 6:
         return FreewayTollDetailedServiceFragment.onInvoiceRegistered((FreewayTollDetailedServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 7:
         // Unlike its neighbours, this branch receives two Double values, passed straight to the
         // location handler.
         return HamrahAdsInitializer.onLocationReceived((HamrahAdsInitializer)this.target, (Double)first, (Double)second);
      case 8:
         return LackOfOwnerInfoBottomSheetKt.onInvoiceRegistered((BaseActivity)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 9:
         return MotorTransferTaxServiceFragment.onInvoiceRegistered((MotorTransferTaxServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 10:
         return PaymentHistoryFragment.onPaymentResult((PaymentHistoryFragment)this.target, (BaseResultModel)first, (String)second);
      case 11:
         // Here target is itself a Function2, which the SDK helper receives together with the
         // result and the string.
         return PishkhanSDK.forwardResult((Function2)this.target, (BaseResultModel)first, (String)second);
      case 12:
         return PlateHistoryServiceFragment.onInvoiceRegistered((PlateHistoryServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 13:
         // Folds one context element into a running count: first is the count so far, second is
         // the element, and target holds the collector whose collectContext is compared against.
         EmitCheckingCollector collector = (EmitCheckingCollector)this.target;
         int count = (Integer)first;
         ContextElement element = (ContextElement)second;
         ContextKey key = element.getKey();
         ContextElement collectElement = collector.collectContext.get(key);
         int result;
         // The job element is compared by ancestry, not identity, so an emission from inside a
         // scoped child coroutine still counts as the collector's own job.
         if (key == JobContextKey.KEY) {
            CoroutineJob collectJob = (CoroutineJob)collectElement;
            CoroutineJob job = (CoroutineJob)element;

            // climbs through scoped coroutines to find the job the emission came from
            while(true) {
               if (job != null) {
                  // Scoped coroutines are skipped upward through their parent handle until the
                  // walk reaches the collect job or a job that is not scoped. A scoped job without
                  // a parent handle ends the walk with null.
                  if (job != collectJob && job instanceof ScopedCoroutine) {
                     ChildJobHandle handle = ((ScopedCoroutine)job).getParentHandle();
                     if (handle != null) {
                        job = handle.getParent();
                        continue;
                     }

                     job = null;
                     continue;
                  }

                  emittingJob = job;
               }

               // Any other outcome means the emission came from a different coroutine, so the
               // check throws IllegalStateException instead of counting.
               if (emittingJob != collectJob) {
                  StringBuilder message = new StringBuilder();
                  message.append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                  message.append(emittingJob);
                  message.append(", expected child of ");
                  message.append(collectJob);
                  message.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                  throw new IllegalStateException(message.toString().toString());
               }

               // The job adds one only when the collect context has a job, so a count of 2 becomes
               // 3 with a job and stays 2 without.
               result = count;
               if (collectJob != null) {
                  result = count + 1;
               }
               break;
            }
         } else if (element == collectElement) {
            result = count + 1;
         } else {
            // A differing element gives Integer.MIN_VALUE in place of an incremented count.
            result = Integer.MIN_VALUE;
         }

         return result;
      case 14:
         return ServiceTypeSelectionFragment.onInvoiceRegistered((ServiceTypeSelectionFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 15:
         // Searches text for the first of target's chars at or after startIndex.
         CharSequence text = (CharSequence)first;
         int startIndex = (Integer)second;
         char[] chars = (char[])this.target;
         // Dereferences text so that a null argument throws NullPointerException before the
         // search.
         text.getClass();
         int index = TextSearch.indexOfAny(text, chars, startIndex, false);
         if (index >= 0) {
            // A hit always has length 1, so the pair is the index and 1. A miss returns null.
            pairResult = new ValuePair(index, 1);
         }

         return pairResult;
      case 16:
         // finds the first of the given strings occurring at or after fromIndex
         int fromIndex = (Integer)second;
         CharSequence input = (CharSequence)first;
         List strings = (List)this.target;
         input.getClass();
         Iterable candidates = (Iterable)strings;
         ValuePair match = null;
         String candidate;
         // A list with a single string uses a plain indexOf search instead of the position scan
         // below.
         if (((Collection)strings).size() == 1) {
            candidate = (String)CollectionUtils.single((Iterable)strings);
            int found = TextSearch.indexOf(input, candidate, fromIndex, false, 4);
            if (found >= 0) {
               match = new ValuePair(found, candidate);
            }
         } else {
            // A negative start is clamped to 0 before the range of positions to try is built.
            fromIndex = fromIndex < 0 ? 0 : fromIndex;
            NumberProgression indices = new NumberRange(fromIndex, input.length(), 1);
            int step = indices.step;
            int last = indices.last;
            // Strings use String.regionMatches, and other CharSequence inputs go through
            // TextSearch.regionMatches; both branches scan the same way.
            if (input instanceof String) {
               // Skips the scan when the range holds no positions, leaving match null.
               if (step > 0 && fromIndex <= last || step < 0 && last <= fromIndex) {
                  while(true) {
                     // At each position the candidates are tried in list order and the first match
                     // wins, so the earliest position takes priority over list order. Example:
                     // input abcd, candidates cd and b, fromIndex 0. Position 0 matches neither,
                     // and position 1 matches b, giving index 1.
                     Iterator iterator = candidates.iterator();

                     while(true) {
                        if (iterator.hasNext()) {
                           candidate = (String)iterator.next();
                           if (!candidate.regionMatches(0, (String)input, fromIndex, candidate.length())) {
                              continue;
                           }
                           break;
                        }

                        candidate = null;
                        break;
                     }

                     if (candidate == null) {
                        // Reaching last without a match ends the scan with match null.
                        if (fromIndex == last) {
                           break;
                        }

                        fromIndex += step;
                     } else {
                        match = new ValuePair(fromIndex, candidate);
                        break;
                     }
                  }
               }
            } else {
               if (step > 0 && fromIndex <= last || step < 0 && last <= fromIndex) {
                  while(true) {
                     Iterator iterator = candidates.iterator();

                     while(true) {
                        if (iterator.hasNext()) {
                           candidate = (String)iterator.next();
                           if (!TextSearch.regionMatches(candidate, 0, input, fromIndex, candidate.length(), false)) {
                              continue;
                           }
                           break;
                        }

                        candidate = null;
                        break;
                     }

                     if (candidate == null) {
                        if (fromIndex == last) {
                           break;
                        }

                        fromIndex += step;
                     } else {
                        match = new ValuePair(fromIndex, candidate);
                        break;
                     }
                  }
               }
            }
         }

         Object matchResult = pairResult;
         if (match != null) {
            // The matched string is replaced by its length, so the example above returns index 1
            // and length 1. No match returns null.
            matchResult = new ValuePair(match.first, ((String)match.second).length());
         }

         return matchResult;
      case 17:
         return TaxTransferAdapter.onInvoiceRegistered((TaxTransferAdapter)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 18:
         return ThirdPartyInsuranceServiceFragment.onInvoiceRegistered((ThirdPartyInsuranceServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 19:
         return ThirdPartyInsuranceStatusServiceFragment.onInvoiceRegistered((ThirdPartyInsuranceStatusServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 20:
         return TrafficPlanServiceFragment.onInvoiceRegistered((TrafficPlanServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      case 21:
         return VehicleAuthenticityBarcodeServiceFragment.onInvoiceRegistered((VehicleAuthenticityBarcodeServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      default:
         // Reached by any id outside 0 to 21.
         return VehicleDocumentServiceFragment.onInvoiceRegistered((VehicleDocumentServiceFragment)this.target, (BaseResultModel)first, (InvoiceRegister.Output)second);
      }
   }
}
