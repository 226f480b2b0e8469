(function(){function r(){if(window.NativeBridgeResizeElements)window.NativeBridgeResizeElements();}
window.addEventListener("resize",r);window.addEventListener("hashchange",r);})();
