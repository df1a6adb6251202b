/*
 * Holds the ten feedback strings for each face-position state, from no face or several faces,
 * through a face that is off-centre, too near or too far, to detection turned off. The main
 * constructor and every setter reject null. The masked constructor swaps chosen arguments for
 * built-in Portuguese texts before delegating, which lets FeedbackOptions build a full default set
 * with mask 1023. All fields are Strings, so default serialization covers them without custom
 * hooks.
 */
package app.facecapture.config;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackMessages implements Serializable {
   /**
    * Field order here matches the constructor's parameter order and the masked constructor's bit
    * order.
    */
   public String noFaceMessage;
   public String multipleFacesMessage;
   public String faceCenteredMessage;
   public String faceTooCloseMessage;
   public String faceTooFarMessage;
   public String faceOnLeftMessage;
   public String faceOnRightMessage;
   public String faceTooUpMessage;
   public String faceTooDownMessage;
   public String faceDisabledMessage;

   /**
    * Parameter names are longer than the field names they fill; for example, noFaceDetectedMessage
    * fills noFaceMessage. The checks run in parameter order, so the first null argument in that
    * order is the one reported.
    */
   public FeedbackMessages(String noFaceDetectedMessage, String multipleFacesDetectedMessage, String detectedFaceIsCenteredMessage, String detectedFaceIsTooCloseMessage, String detectedFaceIsTooFarMessage, String detectedFaceIsOnTheLeftMessage, String detectedFaceIsOnTheRightMessage, String detectedFaceIsTooUpMessage, String detectedFaceIsTooDownMessage, String faceDetectionDisabledMessage) {
      Intrinsics.checkNotNullParameter(noFaceDetectedMessage, "noFaceDetectedMessage");
      Intrinsics.checkNotNullParameter(multipleFacesDetectedMessage, "multipleFacesDetectedMessage");
      Intrinsics.checkNotNullParameter(detectedFaceIsCenteredMessage, "detectedFaceIsCenteredMessage");
      Intrinsics.checkNotNullParameter(detectedFaceIsTooCloseMessage, "detectedFaceIsTooCloseMessage");
      Intrinsics.checkNotNullParameter(detectedFaceIsTooFarMessage, "detectedFaceIsTooFarMessage");
      Intrinsics.checkNotNullParameter(detectedFaceIsOnTheLeftMessage, "detectedFaceIsOnTheLeftMessage");
      Intrinsics.checkNotNullParameter(detectedFaceIsOnTheRightMessage, "detectedFaceIsOnTheRightMessage");
      Intrinsics.checkNotNullParameter(detectedFaceIsTooUpMessage, "detectedFaceIsTooUpMessage");
      Intrinsics.checkNotNullParameter(detectedFaceIsTooDownMessage, "detectedFaceIsTooDownMessage");
      Intrinsics.checkNotNullParameter(faceDetectionDisabledMessage, "faceDetectionDisabledMessage");
      // Each field takes the argument in the same position, so this mapping must stay in step with
      // the masked constructor's bits if parameters move.
      this.noFaceMessage = noFaceDetectedMessage;
      this.multipleFacesMessage = multipleFacesDetectedMessage;
      this.faceCenteredMessage = detectedFaceIsCenteredMessage;
      this.faceTooCloseMessage = detectedFaceIsTooCloseMessage;
      this.faceTooFarMessage = detectedFaceIsTooFarMessage;
      this.faceOnLeftMessage = detectedFaceIsOnTheLeftMessage;
      this.faceOnRightMessage = detectedFaceIsOnTheRightMessage;
      this.faceTooUpMessage = detectedFaceIsTooUpMessage;
      this.faceTooDownMessage = detectedFaceIsTooDownMessage;
      this.faceDisabledMessage = faceDetectionDisabledMessage;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public FeedbackMessages(String noFaceDetectedMessage, String multipleFacesDetectedMessage, String detectedFaceIsCenteredMessage, String detectedFaceIsTooCloseMessage, String detectedFaceIsTooFarMessage, String detectedFaceIsOnTheLeftMessage, String detectedFaceIsOnTheRightMessage, String detectedFaceIsTooUpMessage, String detectedFaceIsTooDownMessage, String faceDetectionDisabledMessage, int defaults, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 for noFaceDetectedMessage to 512 for
      // faceDetectionDisabledMessage. The default texts tell the user what to do with the phone,
      // so the message for a face on the left asks to move the phone to the right and the message
      // for a face on the right asks for the left. Up and down are swapped the same way, and the
      // centred message asks the user to hold the phone still.
      this((defaults & 1) != 0 ? "Nenhuma face detectada" : noFaceDetectedMessage,
            (defaults & 2) != 0 ? "Múltiplas faces detectadas" : multipleFacesDetectedMessage,
            (defaults & 4) != 0 ? "Mantenha o celular parado" : detectedFaceIsCenteredMessage,
            (defaults & 8) != 0 ? "Afaste o rosto da câmera" : detectedFaceIsTooCloseMessage,
            (defaults & 16) != 0 ? "Aproxime o rosto da câmera" : detectedFaceIsTooFarMessage,
            (defaults & 32) != 0 ? "Mova o celular para a direita" : detectedFaceIsOnTheLeftMessage,
            (defaults & 64) != 0 ? "Mova o celular para a esquerda" : detectedFaceIsOnTheRightMessage,
            (defaults & 128) != 0 ? "Mova o celular para baixo" : detectedFaceIsTooUpMessage,
            (defaults & 256) != 0 ? "Mova o celular para cima" : detectedFaceIsTooDownMessage,
            (defaults & 512) != 0 ? "Detecção facial desabilitada" : faceDetectionDisabledMessage);
   }

   public final String getFaceCenteredMessage() {
      return this.faceCenteredMessage;
   }

   public final String getFaceOnLeftMessage() {
      return this.faceOnLeftMessage;
   }

   public final String getFaceOnRightMessage() {
      return this.faceOnRightMessage;
   }

   public final String getFaceTooCloseMessage() {
      return this.faceTooCloseMessage;
   }

   public final String getFaceTooDownMessage() {
      return this.faceTooDownMessage;
   }

   public final String getFaceTooFarMessage() {
      return this.faceTooFarMessage;
   }

   public final String getFaceTooUpMessage() {
      return this.faceTooUpMessage;
   }

   public final String getFaceDisabledMessage() {
      return this.faceDisabledMessage;
   }

   public final String getMultipleFacesMessage() {
      return this.multipleFacesMessage;
   }

   public final String getNoFaceMessage() {
      return this.noFaceMessage;
   }

   /**
    * Every setter checks for null before writing, so a rejected call leaves the old message in
    * place.
    */
   public final void setFaceCenteredMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.faceCenteredMessage = message;
   }

   public final void setFaceOnLeftMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.faceOnLeftMessage = message;
   }

   public final void setFaceOnRightMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.faceOnRightMessage = message;
   }

   public final void setFaceTooCloseMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.faceTooCloseMessage = message;
   }

   public final void setFaceTooDownMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.faceTooDownMessage = message;
   }

   public final void setFaceTooFarMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.faceTooFarMessage = message;
   }

   public final void setFaceTooUpMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.faceTooUpMessage = message;
   }

   public final void setFaceDisabledMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.faceDisabledMessage = message;
   }

   public final void setMultipleFacesMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.multipleFacesMessage = message;
   }

   public final void setNoFaceMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.noFaceMessage = message;
   }
}
