/*
 * Collects bins into a pack and keeps the height of the tallest bin as RHeight. An add with a
 * non-zero flag moves the nowY cursor by the given amount. isSpace reports room while nowY is
 * below the width set with setWidth, and change grows the recorded height by a given sum.
 */
package com.quavoto.exerd.allocation;

import java.util.Vector;

public class BinPack {
   Vector<Bin> eachListonthePack;
   double RWidth=0;
   double RHeight=0;
   double nowX=0;
   double nowY=0;
   
   public BinPack(){
      eachListonthePack= new Vector<Bin>();
      
   }
   public Bin getBinAt(int index){
      
      return eachListonthePack.get(index);
   }
   public int getSizeof(){
      return eachListonthePack.size();
   }
   public void add(Bin pack,int flag,double tp){
      eachListonthePack.add(pack);
      if(RHeight<pack.getRHeight()){
         RHeight=pack.getRHeight();
      }
      if(flag!=0){
         nowY+=tp;
      }
   }   
   public void change(double sum){
      RHeight+=sum;
   }
   
   
   public double getRHeight()
   {
      return RHeight;
   }
   
   

   public void setNowX(double nowX) {
      this.nowX = nowX;
   }
   
   public double getNowY()
   {
      return nowY;
   }

   public double getNowX() {
      return nowX;
   }
   
   public void setWidth(double RWidth)
   {
      this.RWidth=RWidth;
   }
   
   public double getRWidth(){
      return RWidth;
   }

public boolean isSpace(){
   if(RWidth-nowY>0){
      return true;
   }
   return false;
}
   
}
