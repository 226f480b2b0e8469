/*
 * Holds integer style resource identifiers for meter gateway cards and buttons, a bottom sheet
 * dialog theme, a shadow container, text views and sub-message buttons; the fields are public and
 * non-final, so other code can reassign them.
 */
package unnamed;

public abstract class MeterStyleIds {
   public static int MeterGatewayCard = 2132017624;
   public static int MeterGatewayActionButton = 2132017623;
   public static int BottomSheetDialogTheme = 2132017479;
   public static int ShadowContainer = 2132017729;
   public static int TextView_Meter = 2132018084;
   public static int TextView_Meter_ArticleLeft = 2132018085;
   public static int TextView_Meter_ArticleLeft_Bold = 2132018086;
   public static int TextView_Meter_GatewayExplanatory = 2132018087;
   public static int SubMessageButton = 2132017830;
   public static int SubMessageButton_Tablet = 2132017831;
   public static int TextView_MeterLink = 2132018088;
}
